// Stand-in for com.shockwave.pdfium.PdfiumCore of the PdfiumAndroid library, whose PDFium native
// code can't load on the JVM. It hands the work to Apache PDFBox: opening a document (with its
// password), page count, page sizes, rendering a page or a region of it into an android Bitmap,
// and the page links that android-pdf-viewer's PDFView and the app ask for.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;

public class PdfiumCore {
    /** Pixels per inch of page sizes; a PDF point is 1/72 inch. */
    private final int dpi;

    public PdfiumCore(Context context) {
        this.dpi = context.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // The descriptor stays open; its owner closes it.
        InputStream input = new FileInputStream(fd.getFileDescriptor());
        return newDocument(input.readAllBytes(), password);
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        try {
            return new PdfDocument(Loader.loadPDF(data, password == null ? "" : password));
        } catch (InvalidPasswordException e) {
            // A missing or wrong password is told apart from a damaged file.
            throw new PdfPasswordException(e.getMessage());
        }
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (doc) {
            return doc.document.getNumberOfPages();
        }
    }

    /** Checks that the page exists; PDFBox reads pages on demand, so the index is the handle. */
    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            doc.document.getPage(pageIndex);
            return pageIndex;
        }
    }

    /** The page's size as shown (crop box, turned by its rotation) in pixels. */
    public Size getPageSize(PdfDocument doc, int pageIndex) {
        synchronized (doc) {
            PDPage page = doc.document.getPage(pageIndex);
            PDRectangle box = page.getCropBox();
            int width = Math.round(box.getWidth() * this.dpi / 72f);
            int height = Math.round(box.getHeight() * this.dpi / 72f);
            // A page turned a quarter shows its height across.
            if (page.getRotation() % 180 != 0) {
                return new Size(height, width);
            }
            return new Size(width, height);
        }
    }

    /**
     * Draws the whole page scaled to drawSizeX x drawSizeY with its top left corner at
     * (startX, startY) of the bitmap; the bitmap keeps only the part that falls on it.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        try {
            synchronized (doc) {
                PDPage page = doc.document.getPage(pageIndex);
                PDRectangle box = page.getCropBox();
                boolean quarterTurn = page.getRotation() % 180 != 0;
                float shownWidth = quarterTurn ? box.getHeight() : box.getWidth();
                float shownHeight = quarterTurn ? box.getWidth() : box.getHeight();
                // The page area is cleared to white, as paper, before the content is drawn.
                graphics.setBackground(Color.WHITE);
                graphics.translate(startX, startY);
                doc.renderer.setAnnotationsFilter(annotation -> renderAnnot);
                doc.renderer.renderPageToGraphics(pageIndex, graphics,
                        drawSizeX / shownWidth, drawSizeY / shownHeight);
            }
        } catch (IOException e) {
            throw new IllegalStateException("page " + pageIndex + " cannot be rendered", e);
        } finally {
            graphics.dispose();
        }
        int[] pixels = new int[width * height];
        image.getRGB(0, 0, width, height, pixels, 0, width);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (doc) {
            try {
                doc.document.close();
            } catch (IOException e) {
                // Nothing is left to release once closing fails.
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    /** The outline is not read: neither PDFView nor the app shows it. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return new ArrayList<>();
    }

    /** The link annotations of a page, with their area in page coordinates. */
    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        List<PdfDocument.Link> links = new ArrayList<>();
        synchronized (doc) {
            try {
                for (PDAnnotation annotation : doc.document.getPage(pageIndex).getAnnotations()) {
                    if (!(annotation instanceof PDAnnotationLink)) {
                        continue;
                    }
                    PDAnnotationLink link = (PDAnnotationLink) annotation;
                    PDRectangle rect = link.getRectangle();
                    RectF bounds = new RectF(rect.getLowerLeftX(), rect.getUpperRightY(),
                            rect.getUpperRightX(), rect.getLowerLeftY());
                    PDAction action = link.getAction();
                    PDDestination destination = link.getDestination();
                    if (action instanceof PDActionGoTo) {
                        destination = ((PDActionGoTo) action).getDestination();
                    }
                    String uri = action instanceof PDActionURI ? ((PDActionURI) action).getURI() : null;
                    links.add(new PdfDocument.Link(bounds, destinationPage(doc, destination), uri));
                }
            } catch (IOException e) {
                // A page whose annotations cannot be read has no links to follow.
            }
        }
        return links;
    }

    private Integer destinationPage(PdfDocument doc, PDDestination destination) throws IOException {
        if (destination instanceof PDNamedDestination) {
            destination = doc.document.getDocumentCatalog()
                    .findNamedDestinationPage((PDNamedDestination) destination);
        }
        if (!(destination instanceof PDPageDestination)) {
            return null;
        }
        PDPageDestination pageDestination = (PDPageDestination) destination;
        int index = pageDestination.retrievePageNumber();
        return index >= 0 ? index : null;
    }

    /**
     * Maps a rectangle in page coordinates (origin bottom left) to the device area where the
     * page is drawn at (startX, startY) with size sizeX x sizeY, turned by rotate quarters more.
     */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX,
                                 int sizeY, int rotate, RectF coords) {
        PDRectangle box;
        int rotation;
        synchronized (doc) {
            PDPage page = doc.document.getPage(pageIndex);
            box = page.getCropBox();
            rotation = (page.getRotation() / 90 + rotate) & 3;
        }
        float[] first = mapPoint(box, rotation, coords.left, coords.top, startX, startY, sizeX, sizeY);
        float[] second = mapPoint(box, rotation, coords.right, coords.bottom, startX, startY, sizeX, sizeY);
        RectF mapped = new RectF(first[0], first[1], second[0], second[1]);
        mapped.sort();
        return mapped;
    }

    private static float[] mapPoint(PDRectangle box, int rotation, float pageX, float pageY,
                                    int startX, int startY, int sizeX, int sizeY) {
        float width = box.getWidth();
        float height = box.getHeight();
        // Distance from the page's left edge and from its top edge, unturned.
        float x = pageX - box.getLowerLeftX();
        float y = height - (pageY - box.getLowerLeftY());
        float shownX;
        float shownY;
        float shownWidth = width;
        float shownHeight = height;
        switch (rotation) {
            case 1:
                // A clockwise quarter: the left edge becomes the top.
                shownX = height - y;
                shownY = x;
                shownWidth = height;
                shownHeight = width;
                break;
            case 2:
                shownX = width - x;
                shownY = height - y;
                break;
            case 3:
                shownX = y;
                shownY = width - x;
                shownWidth = height;
                shownHeight = width;
                break;
            default:
                shownX = x;
                shownY = y;
                break;
        }
        return new float[] {startX + shownX * sizeX / shownWidth, startY + shownY * sizeY / shownHeight};
    }
}
