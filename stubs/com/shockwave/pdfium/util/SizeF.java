// Stand-in for com.shockwave.pdfium.util.SizeF of the PdfiumAndroid library (PDFium's native code
// can't load on the JVM): a scaled page size in fractional pixels, as android-pdf-viewer reads it.
package com.shockwave.pdfium.util;

public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }
}
