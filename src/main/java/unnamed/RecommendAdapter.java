/*
 * Shows AppInfo entries as grid cells, each with its name and a logo that Picasso loads over a
 * default placeholder. Every holder gets the adapter's list and passes it on to its click
 * listener.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.christmasphotoeditor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class RecommendAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with its argument, keeping that object rather than
     * a copy, so getItemCount reflects later changes to it.
     */
    private ArrayList apps = new ArrayList<>();
    private Context context;

    public RecommendAdapter(ArrayList info, Context context) {
        apps = info;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendViewHolder holdr = (RecommendViewHolder) holder;
        AppInfo info = (AppInfo) apps.get(position);
        holdr.title.setText(info.name);
        holdr.title.setSelected(true); // for scrolling text
        // An empty logoUrl skips Picasso; the shown JSON listeners fill it with getString, which
        // does not return null.
        if (!info.logoUrl.isEmpty()) {
            Picasso.with(context).load(info.logoUrl).placeholder(R.drawable.default_image).into(holdr.icon, null);
        } else {
            // A recycled cell drops the previous app's logo and any load still on its way.
            Picasso.with(context).cancelRequest(holdr.icon);
            holdr.icon.setImageResource(R.drawable.default_image);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_layout_recommend, parent, false);
        return new RecommendViewHolder(apps,view);
    }
}
