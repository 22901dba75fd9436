package app.models;

import android.graphics.Bitmap;

/**
 * One image of the gallery, the images-to-PDF list or the rendered pages of a PDF: a file path or
 * a bitmap, and whether it is selected.
 */
public final class ImageItem {
    public String path;
    public Bitmap bitmap;
    public boolean selected;

    public ImageItem(String path) {
        this.path = path;
    }

    public ImageItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
