package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weltedor.christmasphotoeditor.R;
import com.squareup.picasso.Picasso;

/**
 * Grid adapter that shows a fixed list of drawable resources as 300x180 thumbnails.
 */
public final class ResourceThumbAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * The order of this array sets each item's position in the grid.
     */
    private int[] resourceIds = {2131165752, 2131165763, 2131165774, 2131165776, 2131165777, 2131165778, 2131165779,
            2131165780, 2131165781, 2131165753, 2131165754, 2131165755, 2131165756, 2131165757, 2131165758, 2131165759,
            2131165760, 2131165761, 2131165762, 2131165764, 2131165765, 2131165766, 2131165767, 2131165768, 2131165769,
            2131165770, 2131165771, 2131165772, 2131165773, 2131165775};
    private Context context;

    public ResourceThumbAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return this.resourceIds.length;
    }

    @Override
    public final Object getItem(int i) {
        return Integer.valueOf(this.resourceIds[i]);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.pre_image_item_layout, null);
        }
        new StringBuilder().append(this.resourceIds[i]);
        Picasso picasso = Picasso.with(this.context);
        int i2 = this.resourceIds[i];
        // Zero is never a valid resource ID, so this fails fast before a request is built.
        if (i2 == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        // The request is built from the resource ID itself and resized to 300x180 before loading
        // into the item's image view.
        new ImageRequest(picasso, null, i2).resize(300, 180).into((ImageView) view.findViewById(R.id.cloud_image), null);
        return view;
    }
}
