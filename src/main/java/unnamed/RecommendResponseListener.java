/*
 * Turns a response string into a three-column grid. Each object in the "recommend" array becomes
 * an AppInfo, and the list goes to a new RecommendAdapter set on the given RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RecommendResponseListener implements ResponseListener {
    private Context context;
    private RecyclerView view;


    public RecommendResponseListener(Context context, RecyclerView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast expects the body as a String; any other type throws ClassCastException here,
        // outside the try.
        String body = (String) response;

        ArrayList info = new ArrayList<>();
        try {
            // A missing key, a body that is not JSON, or a bad entry ends the loop; the entries
            // already added are kept, and the grid is still built, possibly empty.
            JSONArray apps = new JSONObject(body).getJSONArray("recommend");
            for (int i = 0; i < apps.length(); i++) {
                JSONObject obj = apps.getJSONObject(i);
                AppInfo appInfo = new AppInfo();
                appInfo.name = obj.getString("app_name");
                appInfo.logoUrl = obj.getString("logo_url");
                appInfo.packageName = obj.getString("app_package");
                info.add(appInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RecommendAdapter adapter = new RecommendAdapter(info,context);
        view.setHasFixedSize(true);
        view.setLayoutManager(new GridLayoutManager(context, 3));
        view.setAdapter(adapter);
    }
}
