/*
 * Holds an image in the sticker frame. The base constructor creates the image view through
 * getMainView.
 */
package com.weltedor.christmasphotoeditor.xxx;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.weltedor.christmasphotoeditor.textdemo.StickerView_text;

import unnamed.CompletionCallback;

/**
 * An image sticker in a sticker frame.
 */
public class StickerImageView extends StickerView_text {
    /**
     * Has no initializer, because it is set during the superclass constructor. An initializer
     * would reset it afterwards.
     */
    private ImageView image;

    public StickerImageView(Context context, CompletionCallback touchListener) {
        super(context, touchListener);
    }

    @Override
    public View getMainView() {
        if (image == null) {
            image = new ImageView(getContext());
        }
        return image;
    }
}
