/*
 * Lists the JPEG files of the app's Pictures folder, newest first, each time the screen resumes,
 * and gives their absolute paths to the grid adapter; the item click listener can reach the same
 * array through getImagePaths.
 */
package com.weltedor.christmasphotoeditor;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import java.io.File;
import java.util.Arrays;

import unnamed.AdManager;
import unnamed.AppFolders;
import unnamed.ImageFileAdapter;
import unnamed.JpegFileFilter;
import unnamed.MyPhotoCloseClickListener;
import unnamed.MyPhotoItemClickListener;
import unnamed.NewestFileFirst;

/**
 * The photos saved before, newest first; a tap opens one.
 */
public class MyPhotoActivity extends AppCompatActivity {
    public AdManager adManager;
    public AppData appData = AppData.get();
    /**
     * Empty instead of null before the first onResume, so getImagePaths never returns null.
     */
    private String[] imagePaths = new String[0];
    private GridView grid;

    public static String[] getImagePaths(MyPhotoActivity activity) {
        return activity.imagePaths;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_photo);
        adManager = new AdManager(this);
        grid = findViewById(R.id.photo_grid);
        grid.setOnItemClickListener(new MyPhotoItemClickListener(this));
        findViewById(R.id.my_photo_close).setOnClickListener(new MyPhotoCloseClickListener(this));
    }

    /** The folder is read each time the screen shows, so it shows as it now is. */
    @Override
    protected void onResume() {
        super.onResume();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), AppFolders.folderName);
        File[] photos = folder.listFiles(new JpegFileFilter());
        // listFiles gives null when the folder does not exist or cannot be read, which then shows
        // as an empty grid.
        if (photos == null) {
            photos = new File[0];
        }
        Arrays.sort(photos, new NewestFileFirst());
        // Rebuilt as a new array each time, so an older adapter keeps the paths it was given.
        imagePaths = new String[photos.length];
        for (int i = 0; i < photos.length; i++) {
            imagePaths[i] = photos[i].getAbsolutePath();
        }
        grid.setAdapter(new ImageFileAdapter(this, imagePaths, imagePaths));
    }
}
