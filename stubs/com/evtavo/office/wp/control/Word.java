// Stand-in for the Office engine's Word view (com.evtavo.office.wp.control.Word): the text of a
// Word or text file, read by Apache POI (plain Java for .txt), as pages of plain TextViews.
package com.evtavo.office.wp.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import com.evtavo.office.common.DocView;
import com.evtavo.office.constant.MainConstant;
import com.evtavo.office.system.MainControl;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.STBrType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Word extends DocView {
    /** A page ends after about this many lines of this many characters, or at a page break. */
    private static final int PAGE_LINES = 40;
    private static final int LINE_CHARS = 70;
    /** Height to width of an A4 sheet, the shape of a page in print view. */
    private static final float A4_RATIO = 1.414f;

    /**
     * content: the paragraphs of each page; defaultView 2 opens in print view.
     */
    public Word(Context context, MainControl control, List<List<String>> content,
            byte defaultView) {
        super(context, control);
        setPrintView(defaultView == 2);
        int padding = dp(16);
        for (int i = 0; i < content.size(); i++) {
            LinearLayout page = addPage();
            page.setPadding(padding, padding, padding, padding);
            page.addView(newText(String.join("\n", content.get(i)), i, 14f));
        }
    }

    public int getPageCount() {
        return pageCount();
    }

    /**
     * 1-based.
     */
    public int getCurrentPageNumber() {
        return currentPage() + 1;
    }

    /**
     * index is 0-based; the stand-in has a single way of showing a page, so type is not read.
     */
    public void showPage(int index, int type) {
        goToPage(index);
    }

    /**
     * The page MainConstant.thumbPage (1-based) drawn small, or the current page when that is out
     * of range.
     */
    public Bitmap getThumbnail(float zoom) {
        int number = MainConstant.thumbPage;
        return drawPage(number >= 1 && number <= pageCount() ? number - 1 : currentPage(), zoom);
    }

    /**
     * Print view shows the pages as separate A4 sheets; normal view as one column of text.
     */
    public void setPrintView(boolean printView) {
        int page = currentPage();
        setPageLayout(printView ? A4_RATIO : 0f, printView ? dp(8) : 0);
        goToPage(page);
    }

    /**
     * The paragraphs of a .doc or .docx file (and their templates), by pages.
     */
    public static List<List<String>> read(File file) throws IOException {
        List<String> paragraphs = new ArrayList<>();
        try (InputStream in = FileMagic.prepareToCheckMagic(new FileInputStream(file))) {
            if (FileMagic.valueOf(in) == FileMagic.OOXML) {
                try (XWPFDocument document = new XWPFDocument(in)) {
                    for (IBodyElement element : document.getBodyElements()) {
                        if (element instanceof XWPFParagraph) {
                            addParagraph((XWPFParagraph) element, paragraphs);
                        } else if (element instanceof XWPFTable) {
                            // A table row is one line, its cells apart by tabs.
                            for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                                List<String> cells = new ArrayList<>();
                                for (XWPFTableCell cell : row.getTableCells()) {
                                    cells.add(cell.getText());
                                }
                                paragraphs.add(String.join("\t", cells));
                            }
                        }
                    }
                }
            } else {
                try (WordExtractor extractor = new WordExtractor(new HWPFDocument(in))) {
                    for (String text : extractor.getParagraphText()) {
                        // Cell ends become tabs, line breaks new lines; other control marks go.
                        String clean = WordExtractor.stripFields(text).replace('\u0007', '\t')
                                .replace('\u000B', '\n')
                                .replaceAll("[\\x00-\\x08\\x0E-\\x1F\\r]", "");
                        addLines(clean.replaceAll("\n+$", ""), paragraphs);
                    }
                }
            }
        }
        return paginate(paragraphs);
    }

    /**
     * The lines of a text file, by pages. A file that is not UTF-8 is read in fallbackCharset.
     */
    public static List<List<String>> readText(File file, String fallbackCharset)
            throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        String text;
        try {
            text = StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            Charset charset = fallbackCharset != null && Charset.isSupported(fallbackCharset)
                    ? Charset.forName(fallbackCharset) : StandardCharsets.ISO_8859_1;
            text = new String(bytes, charset);
        }
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        List<String> paragraphs = new ArrayList<>();
        addLines(text.replace("\r\n", "\n").replace('\r', '\n'), paragraphs);
        return paginate(paragraphs);
    }

    /**
     * Adds the lines of text; a form feed is a page break, noted as null.
     */
    private static void addLines(String text, List<String> paragraphs) {
        String[] parts = text.split("\f", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                paragraphs.add(null);
            }
            for (String line : parts[i].split("\n", -1)) {
                paragraphs.add(line);
            }
        }
    }

    /**
     * Adds the paragraph's text, with a null where a page starts: before a run where Word last
     * broke the page, after a run that ends with a page break.
     */
    private static void addParagraph(XWPFParagraph paragraph, List<String> paragraphs) {
        if (paragraph.isPageBreak()) {
            paragraphs.add(null);
        }
        StringBuilder text = new StringBuilder();
        for (XWPFRun run : paragraph.getRuns()) {
            CTR ctr = run.getCTR();
            if (!ctr.getLastRenderedPageBreakList().isEmpty()) {
                breakPage(text, paragraphs);
            }
            boolean pageBreak = false;
            for (CTBr br : ctr.getBrList()) {
                pageBreak |= br.getType() == STBrType.PAGE;
            }
            if (pageBreak) {
                // The page break's own line end is dropped.
                text.append(run.text().replaceFirst("\n$", ""));
                breakPage(text, paragraphs);
            } else {
                text.append(run.text());
            }
        }
        // What is left after a page break counts only when it has text.
        if (text.length() > 0 || paragraphs.isEmpty()
                || paragraphs.get(paragraphs.size() - 1) != null) {
            paragraphs.add(text.toString());
        }
    }

    private static void breakPage(StringBuilder text, List<String> paragraphs) {
        if (text.length() > 0) {
            paragraphs.add(text.toString());
            text.setLength(0);
        }
        paragraphs.add(null);
    }

    /**
     * Cuts the paragraphs into pages. A page break (null) on a page with no text yet is dropped.
     */
    private static List<List<String>> paginate(List<String> paragraphs) {
        List<List<String>> pages = new ArrayList<>();
        List<String> page = new ArrayList<>();
        int lines = 0;
        for (String paragraph : paragraphs) {
            if (paragraph == null) {
                if (!String.join("", page).trim().isEmpty()) {
                    pages.add(page);
                    page = new ArrayList<>();
                    lines = 0;
                }
                continue;
            }
            // A paragraph longer than a page is cut into pieces of a page.
            int start = 0;
            do {
                int end = Math.min(paragraph.length(), start + PAGE_LINES * LINE_CHARS);
                String piece = paragraph.substring(start, end);
                int height = 1 + piece.length() / LINE_CHARS;
                if (lines > 0 && lines + height > PAGE_LINES) {
                    pages.add(page);
                    page = new ArrayList<>();
                    lines = 0;
                }
                page.add(piece);
                lines += height;
                start = end;
            } while (start < paragraph.length());
        }
        if (!page.isEmpty() || pages.isEmpty()) {
            pages.add(page);
        }
        return pages;
    }
}
