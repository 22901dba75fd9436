// Stand-in for the Office engine's colour picker (com.evtavo.office.system.dialog.ColorPickerView):
// a row of colour swatches; a tap picks one.
package com.evtavo.office.system.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private static final int[] COLORS = {Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, Color.BLUE, 0xFF9C27B0, Color.WHITE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selected;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return COLORS[this.selected];
    }

    /**
     * Picks the swatch of that colour, if there is one.
     */
    public void setColor(int color) {
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == color) {
                this.selected = i;
                invalidate();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width / COLORS.length, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / COLORS.length;
        float edge = cell / 10;
        for (int i = 0; i < COLORS.length; i++) {
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setColor(COLORS[i]);
            canvas.drawRect(i * cell + edge, edge, (i + 1) * cell - edge, getHeight() - edge,
                    this.paint);
            // The picked swatch is framed in grey.
            if (i == this.selected) {
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeWidth(edge / 2);
                this.paint.setColor(Color.GRAY);
                canvas.drawRect(i * cell + edge / 4, edge / 4, (i + 1) * cell - edge / 4,
                        getHeight() - edge / 4, this.paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int index = (int) (event.getX() * COLORS.length / getWidth());
            this.selected = Math.max(0, Math.min(COLORS.length - 1, index));
            invalidate();
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
