/*
 * Holds one "you may like" cell's icon and title, found by id in the inflated layout, and attaches
 * an AppItemClickListener built from this holder and the full app list.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltedor.christmasphotoeditor.R;

import java.util.ArrayList;

public final class YouMayLikeViewHolder extends RecyclerView.ViewHolder {
    final Context context;
    ImageView icon;
    TextView title;

    public YouMayLikeViewHolder(ArrayList info, View itemView) {
        super(itemView);
        // Taken from the item view, so it is the context the adapter inflated the layout with.
        context = itemView.getContext();
        icon = (ImageView) itemView.findViewById(R.id.youmaylike_app_icon);
        title = (TextView) itemView.findViewById(R.id.app_title);
        itemView.setOnClickListener(new AppItemClickListener(this,info));
    }
}
