/*
 * Shows text as a bitmap in the sticker frame. The base constructor calls getMainView, which
 * creates the image view, so setImageBitmap can be used on any constructed sticker.
 */
package com.weltedor.christmasphotoeditor.textdemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import unnamed.CompletionCallback;

/**
 * A text sticker: the rendered text as an image in a sticker frame.
 */
public class StickerTextView extends StickerView_text {
    /**
     * Has no initializer on purpose. It is assigned inside the superclass constructor, and an
     * initializer would run after that and reset it to null.
     */
    private ImageView textImage;

    public StickerTextView(Context context, CompletionCallback touchListener) {
        super(context, touchListener);
    }

    @Override
    public View getMainView() {
        if (textImage == null) {
            textImage = new ImageView(getContext());
            textImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        return textImage;
    }

    public void setImageBitmap(Bitmap bitmap) {
        textImage.setImageBitmap(bitmap);
    }
}
