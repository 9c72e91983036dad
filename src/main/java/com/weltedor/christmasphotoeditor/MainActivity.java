package com.weltedor.christmasphotoeditor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Home screen: pick a photo by camera or gallery, or open the saved photos.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
