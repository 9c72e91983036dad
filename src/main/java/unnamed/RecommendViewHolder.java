/*
 * Holds one recommend cell's round icon and title, found by id in the inflated layout, and
 * attaches a click listener built from this holder and the full app list.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltedor.christmasphotoeditor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class RecommendViewHolder extends RecyclerView.ViewHolder {
    final Context context;
    CircleImageView icon;
    TextView title;

    public RecommendViewHolder(ArrayList info, View itemView) {
        super(itemView);
        // Taken from the item view, so it is the context the adapter inflated the layout with.
        context = itemView.getContext();
        icon = (CircleImageView) itemView.findViewById(R.id.iv_recommend_app_icon);
        title = (TextView) itemView.findViewById(R.id.app_title);
        itemView.setOnClickListener(new RecommendItemClickListener(this,info));
    }
}
