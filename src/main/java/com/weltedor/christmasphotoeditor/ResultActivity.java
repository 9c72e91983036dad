/*
 * Shows the photo whose path AppData holds, decoded in full on the main thread, and wires the
 * delete, wallpaper, back, home and My Photos buttons to listeners that get this activity.
 */
package com.weltedor.christmasphotoeditor;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import unnamed.AdManager;
import unnamed.ResultDeleteListener;
import unnamed.ResultHomeClickListener;
import unnamed.ResultMainListener;
import unnamed.ResultMyPhotoListener;
import unnamed.SetWallpaperClickListener;

/**
 * One saved photo: delete it, set it as wallpaper, or go back.
 */
public class ResultActivity extends AppCompatActivity {
    public AdManager adManager;
    public AppData appData = AppData.get();
    public String imagePath;
    public ImageView resultImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        adManager = new AdManager(this);
        // The path must be set in AppData before this screen starts; it is read once here, so
        // later changes to AppData are not seen.
        imagePath = appData.selectedImagePath;
        resultImageView = findViewById(R.id.result_image);
        // decodeFile returns null for a missing or unreadable file, which leaves the image view
        // empty.
        resultImageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.result_delete).setOnClickListener(new ResultDeleteListener(this));
        findViewById(R.id.result_wallpaper).setOnClickListener(new SetWallpaperClickListener(this));
        findViewById(R.id.result_back).setOnClickListener(new ResultHomeClickListener(this));
        findViewById(R.id.result_home).setOnClickListener(new ResultMainListener(this));
        findViewById(R.id.result_my_photos).setOnClickListener(new ResultMyPhotoListener(this));
    }
}
