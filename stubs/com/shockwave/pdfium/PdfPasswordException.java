// Stand-in for com.shockwave.pdfium.PdfPasswordException of the PdfiumAndroid library (PDFium's
// native code can't load on the JVM): PdfiumCore.newDocument throws it when the document needs a
// password and the one given is missing or wrong; PDFView hands it to its OnErrorListener.
package com.shockwave.pdfium;

import java.io.IOException;

public class PdfPasswordException extends IOException {
    public PdfPasswordException(String message) {
        super(message);
    }
}
