// Part of the Office engine stand-in: the sheet view. The cells of each sheet of a workbook, read
// by Apache POI, as rows of TextViews; one sheet is shown at a time.
package com.evtavo.office.ss.control;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtavo.office.common.DocView;
import com.evtavo.office.system.MainControl;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Spreadsheet extends DocView {
    /** The action that tells the frame which sheet is shown (its sheet bar follows). */
    private static final int SHEET_SHOWN = 1073741828;
    private final List<String> names;
    private int current;

    public Spreadsheet(Context context, MainControl control, Book book) {
        super(context, control);
        this.names = book.names;
        for (int s = 0; s < book.sheets.size(); s++) {
            List<List<String>> rows = book.sheets.get(s);
            int columns = 1;
            for (List<String> cells : rows) {
                columns = Math.max(columns, cells.size());
            }
            LinearLayout grid = new LinearLayout(context);
            grid.setOrientation(LinearLayout.VERTICAL);
            // The grey behind the cells shows through their 1 px gaps as grid lines.
            grid.setBackgroundColor(0xFFBDBDBD);
            LinearLayout header = addRow(grid);
            addCell(header, label(""));
            for (int c = 0; c < columns; c++) {
                addCell(header, label(CellReference.convertNumToColString(c)));
            }
            for (int r = 0; r < rows.size(); r++) {
                LinearLayout line = addRow(grid);
                addCell(line, label(String.valueOf(book.rowNumbers.get(s).get(r))));
                List<String> cells = rows.get(r);
                for (int c = 0; c < columns; c++) {
                    TextView cell = newText(c < cells.size() ? cells.get(c) : "", s, 13f);
                    cell.setBackgroundColor(Color.WHITE);
                    addCell(line, cell);
                }
            }
            HorizontalScrollView across = new HorizontalScrollView(context);
            across.addView(grid);
            LinearLayout page = addPage();
            page.addView(across);
            page.setVisibility(s == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private LinearLayout addRow(LinearLayout grid) {
        LinearLayout row = new LinearLayout(getContext());
        grid.addView(row);
        return row;
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(0xFFEEEEEE);
        return label;
    }

    private void addCell(LinearLayout row, TextView cell) {
        int padding = dp(4);
        cell.setPadding(padding, padding, padding, padding);
        cell.setMaxLines(1);
        cell.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                row.getChildCount() == 0 ? dp(48) : dp(96), -1);
        params.setMargins(0, 0, 1, 1);
        row.addView(cell, params);
    }

    public int getSheetCount() {
        return this.names.size();
    }

    public String getSheetName(int index) {
        return this.names.get(index);
    }

    /**
     * Shows the sheet (0-based) from its top and tells the frame; out of range does nothing.
     */
    public void showSheet(int index) {
        if (index < 0 || index >= pageCount() || index == this.current) {
            return;
        }
        this.pages.get(this.current).setVisibility(View.GONE);
        this.pages.get(index).setVisibility(View.VISIBLE);
        this.current = index;
        this.scroll.scrollTo(0, 0);
        whenLaidOut(this.control::toPicture);
        this.control.actionEvent(SHEET_SHOWN, index);
    }

    @Override
    public int currentPage() {
        return this.current;
    }

    @Override
    public void goToPage(int index) {
        showSheet(index);
    }

    @Override
    protected void revealPage(int index) {
        showSheet(index);
    }

    /**
     * The sheets of an .xls or .xlsx file (and their templates): names, and the shown text of each
     * cell of the rows that exist, with their 1-based numbers.
     */
    public static Book read(File file) throws IOException {
        Book book = new Book();
        try (InputStream in = FileMagic.prepareToCheckMagic(new FileInputStream(file));
             Workbook workbook = FileMagic.valueOf(in) == FileMagic.OOXML
                     ? new XSSFWorkbook(in) : new HSSFWorkbook(in)) {
            DataFormatter formatter = new DataFormatter();
            DataFormatter cached = new DataFormatter();
            cached.setUseCachedValuesForFormulaCells(true);
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            for (Sheet sheet : workbook) {
                List<List<String>> rows = new ArrayList<>();
                List<Integer> numbers = new ArrayList<>();
                for (Row row : sheet) {
                    List<String> cells = new ArrayList<>();
                    for (int c = 0; c < row.getLastCellNum(); c++) {
                        Cell cell = row.getCell(c);
                        String text;
                        try {
                            text = cell == null ? "" : formatter.formatCellValue(cell, evaluator);
                        } catch (RuntimeException e) {
                            // A formula POI cannot work out shows the value stored with it.
                            text = cached.formatCellValue(cell);
                        }
                        cells.add(text);
                    }
                    rows.add(cells);
                    numbers.add(row.getRowNum() + 1);
                }
                book.names.add(sheet.getSheetName());
                book.sheets.add(rows);
                book.rowNumbers.add(numbers);
            }
        }
        return book;
    }

    /**
     * What read found.
     */
    public static final class Book {
        final List<String> names = new ArrayList<>();
        final List<List<List<String>>> sheets = new ArrayList<>();
        final List<List<Integer>> rowNumbers = new ArrayList<>();
    }
}
