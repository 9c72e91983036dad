/*
 * Shows the background drawables in a grid and wires taps, back and close to their listeners; the
 * chosen picture is kept in selectedBitmap, which outside code reads and sets through the static
 * accessors.
 */
package com.weltedor.christmasphotoeditor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import unnamed.BackgroundItemClickListener;
import unnamed.BgBackClickListener;
import unnamed.BgCloseClickListener;
import unnamed.ResourceThumbAdapter;

/**
 * The background pictures: a tapped one becomes the canvas background.
 */
public class MybgActivity extends AppCompatActivity {
    /** In the order ResourceThumbAdapter shows them. */
    public int[] backgroundIds = {
            R.drawable.bg_01, R.drawable.bg_02, R.drawable.bg_03, R.drawable.bg_04, R.drawable.bg_05,
            R.drawable.bg_06, R.drawable.bg_07, R.drawable.bg_08, R.drawable.bg_09, R.drawable.bg_10,
            R.drawable.bg_11, R.drawable.bg_12, R.drawable.bg_13, R.drawable.bg_14, R.drawable.bg_15,
            R.drawable.bg_16, R.drawable.bg_17, R.drawable.bg_18, R.drawable.bg_19, R.drawable.bg_20,
            R.drawable.bg_21, R.drawable.bg_22, R.drawable.bg_23, R.drawable.bg_24, R.drawable.bg_25,
            R.drawable.bg_26, R.drawable.bg_27, R.drawable.bg_28, R.drawable.bg_29, R.drawable.bg_30};
    /**
     * Null until a background is set; it belongs to this instance only.
     */
    private Bitmap selectedBitmap;

    public static Bitmap getSelectedBitmap(MybgActivity activity) {
        return activity.selectedBitmap;
    }

    public static void setSelectedBitmap(MybgActivity activity, Bitmap bitmap) {
        activity.selectedBitmap = bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybg);
        GridView grid = findViewById(R.id.bg_grid);
        grid.setAdapter(new ResourceThumbAdapter(this));
        // The tap listener gets this activity, through which it can reach the public backgroundIds
        // and setSelectedBitmap.
        grid.setOnItemClickListener(new BackgroundItemClickListener(this));
        findViewById(R.id.bg_back).setOnClickListener(new BgBackClickListener(this));
        findViewById(R.id.bg_close).setOnClickListener(new BgCloseClickListener(this));
    }
}
