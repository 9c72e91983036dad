/*
 * Supplies thumbnails for a fixed list of thirty background drawables. Each is loaded at 300 by
 * 180 into a recycled cell through an ImageRequest on Picasso. getItem returns the drawable id,
 * and the item id is the position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weltedor.christmasphotoeditor.R;
import com.squareup.picasso.Picasso;

public final class ResourceThumbAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    /**
     * This order is the grid order; any handler that reads an id by tapped position must use an
     * array in the same order.
     */
    private int[] resourceIds = {R.drawable.bg_01, R.drawable.bg_02, R.drawable.bg_03, R.drawable.bg_04, R.drawable.bg_05, R.drawable.bg_06, R.drawable.bg_07,
            R.drawable.bg_08, R.drawable.bg_09, R.drawable.bg_10, R.drawable.bg_11, R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14, R.drawable.bg_15, R.drawable.bg_16,
            R.drawable.bg_17, R.drawable.bg_18, R.drawable.bg_19, R.drawable.bg_20, R.drawable.bg_21, R.drawable.bg_22, R.drawable.bg_23, R.drawable.bg_24, R.drawable.bg_25,
            R.drawable.bg_26, R.drawable.bg_27, R.drawable.bg_28, R.drawable.bg_29, R.drawable.bg_30};
    private Context context;

    public ResourceThumbAdapter(Context context) {
        this.context = context;
        // Here the inflater is an instance field, unlike the static one in ImageFileAdapter.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.resourceIds.length;
    }

    @Override
    public final Object getItem(int i) {
        // This returns the boxed drawable id, while getItemId returns only the position.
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
        Picasso picasso = Picasso.with(this.context);
        int resourceId = this.resourceIds[i];
        // An id of zero names no drawable, so the check throws before any request is built.
        if (resourceId == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        // The request is built directly from the Picasso instance with no URI, only the resource
        // id; the null argument passes no callback.
        new ImageRequest(picasso, null, resourceId).resize(300, 180).into((ImageView) view.findViewById(R.id.cloud_image), null);
        return view;
    }
}
