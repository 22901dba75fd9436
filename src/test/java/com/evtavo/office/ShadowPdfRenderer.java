package com.evtavo.office;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The framework's PdfRenderer, whose PDFium part is native and absent under Robolectric (its
 * document proxy answers null): opening reads the document with PDFBox and fails as the framework
 * does, SecurityException for a password-protected file, IOException for one that is no PDF.
 * Like the framework, it closes the descriptor when opening fails and when it is closed.
 * Registered for every test and the start in robolectric.properties.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private int pageCount;
    private ParcelFileDescriptor input;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        byte[] data = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        try (PDDocument document = Loader.loadPDF(data)) {
            this.pageCount = document.getNumberOfPages();
        } catch (InvalidPasswordException e) {
            close();
            throw new SecurityException("password required or incorrect password");
        } catch (IOException e) {
            close();
            throw new IOException("file not in PDF format or corrupted");
        }
    }

    @Implementation
    protected int getPageCount() {
        return this.pageCount;
    }

    @Implementation
    protected void close() throws IOException {
        this.input.close();
    }
}
