/*
 * Holds the ImageView with id img_item_icon from a row view, looked up once when the holder is
 * created.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.weltedor.christmasphotoeditor.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

	public ImageView imageView;

	public ImageViewHolder(View view) {

    	super(view);
    	this.imageView = (ImageView) view.findViewById(R.id.img_item_icon);

	}

}
