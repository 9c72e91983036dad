package com.weltedor.christmasphotoeditor;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import unnamed.DataSendErrorListener;
import unnamed.GetMoreAppsNetworkErrorListener;
import unnamed.PackageNamePostRequest;
import unnamed.RateAppClickListener;
import unnamed.RatingPreferenceWriter;
import unnamed.YouMayLikeResponseListener;

/**
 * Home screen: pick a photo by camera or gallery, or open the saved photos.
 */
public class MainActivity extends AppCompatActivity {
    public Dialog ratingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RequestQueue queue = Volley.newRequestQueue(this);
        SharedPreferences userData = getSharedPreferences("AppUserData", 0);
        // The package is sent until the server's rating value has been stored once.
        if (userData.getInt("Status", 0) != 1) {
            queue.add(new PackageNamePostRequest(Request.Method.POST, getString(R.string.rating_url),
                    new RatingPreferenceWriter(userData), new DataSendErrorListener(), this));
        }
        if (userData.getInt("ForceRattingPopup", 0) != 0) {
            ratingDialog = new Dialog(this);
            ratingDialog.setContentView(R.layout.dialog_rating);
            ratingDialog.findViewById(R.id.btn_rate).setOnClickListener(new RateAppClickListener(this, ratingDialog));
            ratingDialog.show();
        }
        queue.add(new PackageNamePostRequest(Request.Method.POST, getString(R.string.more_apps_url),
                new YouMayLikeResponseListener(this, (RecyclerView) findViewById(R.id.youmaylike_grid)),
                new GetMoreAppsNetworkErrorListener(), this));
    }
}
