// Stand-in for com.shockwave.pdfium.util.Size of the PdfiumAndroid library (PDFium's native code
// can't load on the JVM): a page or view size in whole pixels, as android-pdf-viewer reads it.
package com.shockwave.pdfium.util;

public class Size {
    private final int width;
    private final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
