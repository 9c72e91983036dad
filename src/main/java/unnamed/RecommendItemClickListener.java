/*
 * Turns a tap on a list cell into a view intent for the store page of the app at that cell's
 * position. The position is read when the tap happens.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

/**
 * Opens the store page of the tapped cell's app.
 */
public class RecommendItemClickListener implements View.OnClickListener {
    private final RecyclerView.ViewHolder holder;
    private final ArrayList apps;

    public RecommendItemClickListener(RecyclerView.ViewHolder holder, ArrayList apps) {
        this.holder = holder;
        this.apps = apps;
    }

    @Override
    public final void onClick(View view) {
        // Reads the current adapter position at tap time, because the holder may have been rebound
        // since the listener was set. NO_POSITION means it is not bound to an item, and then
        // nothing opens.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The list is raw, so each element must be an AppInfo, or the cast throws.
        String packageName = ((AppInfo) apps.get(position)).packageName;
        // Started from the tapped view's context, with the package name appended to the store's
        // details URL.
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
