// Stand-in for the Office engine's slide view (com.evtavo.office.pg.control.Presentation): the text
// of each slide of a .ppt or .pptx file, read by Apache POI, on a page of the slide's shape.
package com.evtavo.office.pg.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.evtavo.office.common.DocView;
import com.evtavo.office.system.MainControl;

import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.sl.usermodel.GroupShape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.TableCell;
import org.apache.poi.sl.usermodel.TableShape;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.xslf.usermodel.XMLSlideShow;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Presentation extends DocView {
    public Presentation(Context context, MainControl control, Slides slides) {
        super(context, control);
        setPageLayout(slides.ratio, dp(8));
        int padding = dp(16);
        for (int i = 0; i < slides.texts.size(); i++) {
            LinearLayout page = addPage();
            page.setPadding(padding, padding, padding, padding);
            for (String text : slides.texts.get(i)) {
                page.addView(newText(text, i, 16f));
            }
        }
    }

    public int getSlideCount() {
        return pageCount();
    }

    /**
     * 0-based.
     */
    public int getCurrentIndex() {
        return currentPage();
    }

    /**
     * index is 0-based; the stand-in shows every slide the same way, so the flag is not read.
     */
    public void showSlide(int index, boolean find) {
        goToPage(index);
    }

    /**
     * The slide with the 1-based number drawn small.
     */
    public Bitmap getThumbnail(int number, float zoom) {
        return drawPage(number - 1, zoom);
    }

    /**
     * The text of each slide's shapes, and the slides' height to width.
     */
    public static Slides read(File file) throws IOException {
        try (InputStream in = FileMagic.prepareToCheckMagic(new FileInputStream(file));
             SlideShow<?, ?> show = FileMagic.valueOf(in) == FileMagic.OOXML
                     ? new XMLSlideShow(in) : new HSLFSlideShow(in)) {
            Dimension size = show.getPageSize();
            List<List<String>> texts = new ArrayList<>();
            for (Slide<?, ?> slide : show.getSlides()) {
                List<String> slideTexts = new ArrayList<>();
                collect(slide, slideTexts);
                texts.add(slideTexts);
            }
            float ratio = size.width > 0 ? (float) size.height / size.width : 0.75f;
            return new Slides(ratio, texts);
        }
    }

    /**
     * Adds the text of the shapes, of shapes in groups, and of tables row by row.
     */
    private static void collect(Iterable<?> shapes, List<String> texts) {
        for (Object shape : shapes) {
            if (shape instanceof TextShape) {
                String text = ((TextShape<?, ?>) shape).getText();
                if (text != null && !text.trim().isEmpty()) {
                    texts.add(text.trim());
                }
            } else if (shape instanceof GroupShape) {
                collect((GroupShape<?, ?>) shape, texts);
            } else if (shape instanceof TableShape) {
                TableShape<?, ?> table = (TableShape<?, ?>) shape;
                for (int row = 0; row < table.getNumberOfRows(); row++) {
                    List<String> cells = new ArrayList<>();
                    for (int column = 0; column < table.getNumberOfColumns(); column++) {
                        TableCell<?, ?> cell = table.getCell(row, column);
                        cells.add(cell != null && cell.getText() != null ? cell.getText() : "");
                    }
                    texts.add(String.join("\t", cells));
                }
            }
        }
    }

    /**
     * What read found: slide height to width, and the text blocks of each slide.
     */
    public static final class Slides {
        final float ratio;
        final List<List<String>> texts;

        Slides(float ratio, List<List<String>> texts) {
            this.ratio = ratio;
            this.texts = texts;
        }
    }
}
