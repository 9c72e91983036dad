package com.weltedor.christmasphotoeditor;

/**
 * What the photo screens share: the photo picked in My Photos.
 */
public final class AppData {
    private static final AppData SHARED = new AppData();

    public String selectedImagePath;

    private AppData() {
    }

    public static AppData get() {
        return SHARED;
    }
}
