// Stand-in for com.shockwave.pdfium.PdfDocument of the PdfiumAndroid library (PDFium's native code
// can't load on the JVM): an open document, held as an Apache PDFBox PDDocument with its renderer,
// and the Meta, Bookmark and Link types that PdfiumCore returns to android-pdf-viewer.
package com.shockwave.pdfium;

import android.graphics.RectF;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfDocument {
    final PDDocument document;
    final PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    /** Document information; PDFView only hands it on. */
    public static class Meta {
    }

    /** An outline entry; PDFView only hands the list on. */
    public static class Bookmark {
    }

    /** A link area of a page, in page coordinates, going to a page or to a URI. */
    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return this.bounds;
        }

        public Integer getDestPageIdx() {
            return this.destPageIdx;
        }

        public String getUri() {
            return this.uri;
        }
    }
}
