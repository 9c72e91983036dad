/*
 * Adapts an array of image file paths to grid cells, loading each file through Picasso at 200 by
 * 115 into the cell's image view.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weltedor.christmasphotoeditor.R;
import com.squareup.picasso.Picasso;

import java.io.File;

public final class ImageFileAdapter extends BaseAdapter {
    /**
     * Static, so all instances share it and the most recent constructor call sets it.
     */
    private static LayoutInflater inflater = null;
    private Context context;
    private String[] paths;

    /**
     * Only the first array is kept; the second is ignored.
     */
    public ImageFileAdapter(Context context, String[] strArr, String[] strArr2) {
        this.context = context;
        this.paths = strArr;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.paths.length;
    }

    @Override
    public final Object getItem(int i) {
        return this.paths[i];
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled cells are reused; Picasso cancels any earlier request for the same ImageView,
        // so a late load does not overwrite the new one.
        if (view == null) {
            view = inflater.inflate(R.layout.gallery_item_thumb, null);
        }
        Picasso.with(this.context).load(Uri.fromFile(new File(this.paths[i]))).resize(200, 115).into((ImageView) view.findViewById(R.id.cloud_image), null);
        return view;
    }
}
