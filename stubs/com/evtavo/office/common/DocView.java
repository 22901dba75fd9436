// Part of the Office engine stand-in: the base of its document views. Pages are plain views stacked
// in a vertical scroll view; the text of each page sits in TextViews, which find walks through.
package com.evtavo.office.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtavo.office.system.IFind;
import com.evtavo.office.system.MainControl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class DocView extends FrameLayout implements IFind {
    protected final MainControl control;
    protected final ScrollView scroll;
    private final LinearLayout stack;
    protected final List<View> pages = new ArrayList<>();
    /** Every text block in reading order, with the page it is on. */
    private final List<TextView> texts = new ArrayList<>();
    private final List<Integer> textPages = new ArrayList<>();
    private final BackgroundColorSpan mark = new BackgroundColorSpan(0xFFFFD54F);
    private String query;
    private int hitText = -1;
    private int hitStart;
    private int shownPage;
    private boolean scrolling;
    private float pageRatio;
    private int pageMargin;

    protected DocView(Context context, MainControl control) {
        super(context);
        this.control = control;
        this.scroll = new ScrollView(context);
        this.stack = new LinearLayout(context);
        this.stack.setOrientation(LinearLayout.VERTICAL);
        this.scroll.addView(this.stack, new ScrollView.LayoutParams(-1, -2));
        addView(this.scroll, new FrameLayout.LayoutParams(-1, -1));
        // A scroll by the user makes the page at the upper third of the screen the current one.
        this.scroll.setOnScrollChangeListener((View v, int x, int y, int oldX, int oldY) -> {
            if (!this.scrolling) {
                this.shownPage = pageAt(y + this.scroll.getHeight() / 3);
            }
        });
    }

    protected final int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * How pages look: a ratio above 0 makes a page at least ratio times as tall as it is wide;
     * margin is the gap around it. Applies to the pages there and those added later.
     */
    protected final void setPageLayout(float ratio, int margin) {
        this.pageRatio = ratio;
        this.pageMargin = margin;
        for (View page : this.pages) {
            ((Page) page).ratio = ratio;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) page.getLayoutParams();
            params.setMargins(margin, margin, margin, 0);
            page.requestLayout();
        }
        this.stack.setPadding(0, 0, 0, margin);
    }

    /**
     * A white page added at the end of the stack.
     */
    protected final LinearLayout addPage() {
        Page page = new Page(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        page.ratio = this.pageRatio;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        params.setMargins(this.pageMargin, this.pageMargin, this.pageMargin, 0);
        this.stack.addView(page, params);
        this.pages.add(page);
        return page;
    }

    /**
     * A text block of the given page; the caller adds it to its parent.
     */
    protected final TextView newText(String text, int page, float sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text, TextView.BufferType.SPANNABLE);
        view.setTextColor(Color.BLACK);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        this.texts.add(view);
        this.textPages.add(page);
        return view;
    }

    public final int pageCount() {
        return this.pages.size();
    }

    public int currentPage() {
        return this.shownPage;
    }

    /**
     * Scrolls the page to the top; an index out of range leaves the view as it is.
     */
    public void goToPage(int index) {
        if (index < 0 || index >= this.pages.size()) {
            return;
        }
        this.shownPage = index;
        Runnable move = () -> {
            View page = this.pages.get(index);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) page.getLayoutParams();
            this.scrolling = true;
            this.scroll.scrollTo(0, Math.max(0, page.getTop() - params.topMargin));
            this.scrolling = false;
            this.control.toPicture();
        };
        whenLaidOut(move);
    }

    /**
     * Runs the action now when the view is laid out, else after its next layout.
     */
    public final void whenLaidOut(Runnable action) {
        if (isLaidOut() && !isLayoutRequested()) {
            action.run();
            return;
        }
        addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                removeOnLayoutChangeListener(this);
                action.run();
            }
        });
    }

    /**
     * Makes the page visible before a match on it is shown; pages are always visible here.
     */
    protected void revealPage(int index) {
    }

    private int pageAt(int y) {
        int found = 0;
        for (int i = 0; i < this.pages.size(); i++) {
            View page = this.pages.get(i);
            if (page.getVisibility() == View.VISIBLE && page.getTop() <= y) {
                found = i;
            }
        }
        return found;
    }

    /**
     * The page drawn into a bitmap scaled by zoom, or null before it has been laid out.
     */
    protected final Bitmap drawPage(int index, float zoom) {
        if (index < 0 || index >= this.pages.size()) {
            return null;
        }
        View page = this.pages.get(index);
        int width = (int) (page.getWidth() * zoom);
        int height = (int) (page.getHeight() * zoom);
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(zoom, zoom);
        page.draw(canvas);
        return bitmap;
    }

    @Override
    public boolean find(String text) {
        this.query = text.toLowerCase(Locale.ROOT);
        int first = 0;
        while (first < this.textPages.size() && this.textPages.get(first) < currentPage()) {
            first++;
        }
        if (seek(first, 0, true) || seek(0, 0, true)) {
            return true;
        }
        unmark();
        return false;
    }

    @Override
    public boolean findBackward() {
        return this.hitText >= 0 && seek(this.hitText, this.hitStart - 1, false);
    }

    @Override
    public boolean findForward() {
        return this.hitText >= 0 && seek(this.hitText, this.hitStart + 1, true);
    }

    /**
     * Marks the nearest match from block index, offset from, on in the given direction.
     */
    private boolean seek(int index, int from, boolean forward) {
        for (int i = index; i >= 0 && i < this.texts.size(); i += forward ? 1 : -1) {
            String text = this.texts.get(i).getText().toString().toLowerCase(Locale.ROOT);
            int at;
            if (forward) {
                at = text.indexOf(this.query, i == index ? from : 0);
            } else {
                at = text.lastIndexOf(this.query, i == index ? from : text.length());
            }
            if (at >= 0) {
                show(i, at);
                return true;
            }
        }
        return false;
    }

    private void unmark() {
        if (this.hitText >= 0) {
            ((Spannable) this.texts.get(this.hitText).getText()).removeSpan(this.mark);
        }
        this.hitText = -1;
    }

    private void show(int index, int start) {
        unmark();
        TextView view = this.texts.get(index);
        ((Spannable) view.getText()).setSpan(this.mark, start, start + this.query.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.hitText = index;
        this.hitStart = start;
        int page = this.textPages.get(index);
        revealPage(page);
        this.shownPage = page;
        // Once laid out, the line of the match is scrolled into sight.
        whenLaidOut(() -> {
            Layout layout = view.getLayout();
            int line = layout != null ? layout.getLineForOffset(start) : 0;
            int top = layout != null ? layout.getLineTop(line) : 0;
            int bottom = layout != null ? layout.getLineBottom(line) : view.getHeight();
            this.scrolling = true;
            view.requestRectangleOnScreen(new Rect(0, top, view.getWidth(), bottom), true);
            this.scrolling = false;
        });
    }

    /**
     * A page at least ratio times as tall as it is wide.
     */
    private static final class Page extends LinearLayout {
        float ratio;

        Page(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getMeasuredWidth();
            if (this.ratio > 0 && getMeasuredHeight() < width * this.ratio) {
                setMeasuredDimension(width, (int) (width * this.ratio));
            }
        }
    }
}
