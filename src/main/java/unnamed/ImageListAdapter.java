/*
 * RecyclerView adapter that shows one image per drawable resource id and reports taps with that
 * id. onBindViewHolder stores the id as the row view's tag. The single shared onClick reads the
 * tag back and passes it to listener if one is set.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.christmasphotoeditor.R;

public final class ImageListAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Resource ids in display order; adapter positions index straight into this array.
     */
    private int[] imageIds;

    // Notified with the image resource of a clicked item
    public ImageSelectListener listener = null;

    public ImageListAdapter(final int[] imageIds) {

        this.imageIds = imageIds;

    }

 	@Override
	public final int getItemCount() {

    	return this.imageIds.length;

	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    	final ImageViewHolder imageHolder = (ImageViewHolder) holder;
    	imageHolder.imageView.setImageResource(this.imageIds[position]);

    	// The tag is rewritten on every bind, so a recycled row reports the image it currently
    	// shows.
    	holder.itemView.setTag(this.imageIds[position]);

	}

	@Override
	public final void onClick(final View view) {

    	if (this.listener != null) {

        	this.listener.onImageSelected((int) view.getTag());

        }

	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

    	final View rowItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item_layout, parent, false);
    	final ImageViewHolder viewHolder = new ImageViewHolder(rowItem);

    	// One adapter instance handles clicks for every row; rows are told apart only by their
    	// tag.
    	rowItem.setOnClickListener(this);

    	return viewHolder;

	}

}
