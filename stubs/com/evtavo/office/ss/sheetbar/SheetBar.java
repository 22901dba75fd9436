// Stand-in for the Office engine's sheet tabs (com.evtavo.office.ss.sheetbar.SheetBar): one tab per
// sheet of the shown workbook; a tap shows that sheet.
package com.evtavo.office.ss.sheetbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtavo.office.ss.control.Spreadsheet;
import com.evtavo.office.system.MainControl;

public class SheetBar extends HorizontalScrollView {
    private final LinearLayout tabs;

    public SheetBar(Context context, MainControl control) {
        super(context);
        setBackgroundColor(0xFFDDDDDD);
        this.tabs = new LinearLayout(context);
        addView(this.tabs);
        View view = control.getView();
        if (view instanceof Spreadsheet) {
            Spreadsheet sheets = (Spreadsheet) view;
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics());
            for (int i = 0; i < sheets.getSheetCount(); i++) {
                TextView tab = new TextView(context);
                tab.setText(sheets.getSheetName(i));
                tab.setTextColor(Color.BLACK);
                tab.setPadding(padding, padding / 2, padding, padding / 2);
                int index = i;
                tab.setOnClickListener(v -> sheets.showSheet(index));
                this.tabs.addView(tab);
            }
            setFocusSheetButton(sheets.currentPage());
        }
    }

    /**
     * Marks the tab of the shown sheet (0-based).
     */
    public void setFocusSheetButton(int index) {
        for (int i = 0; i < this.tabs.getChildCount(); i++) {
            TextView tab = (TextView) this.tabs.getChildAt(i);
            tab.setBackgroundColor(i == index ? Color.WHITE : Color.TRANSPARENT);
            tab.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public int getSheetbarHeight() {
        return getHeight();
    }
}
