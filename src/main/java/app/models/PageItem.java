package app.models;

import android.graphics.Bitmap;

/**
 * A rendered PDF page in PdfToImageActivity's grid, and whether it is picked for saving.
 */
public final class PageItem {
    public final Bitmap bitmap;
    public boolean selected;

    public PageItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
