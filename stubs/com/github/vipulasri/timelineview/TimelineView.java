/*
 * Stand-in for com.github.vipulasri:timelineview's TimelineView, which no registry serves: a plain
 * view that draws a vertical line with a marker (a drawable, or a solid circle without one), with
 * only the members this app calls.
 */
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int START = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int markerSize;
    private Drawable marker;
    private int lineType = NORMAL;

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        markerSize = (int) (48 * density);
        setMinimumHeight((int) (64 * density));
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2 * density);
    }

    /** The line type of a row: START for the first, END for the last, ONLYONE for a lone row. */
    public static int getTimeLineViewType(int position, int totalSize) {
        if (totalSize == 1) return ONLYONE;
        if (position == 0) return START;
        if (position == totalSize - 1) return END;
        return NORMAL;
    }

    public void initLine(int viewType) {
        lineType = viewType;
        invalidate();
    }

    public void setMarker(Drawable marker) {
        this.marker = marker;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int cx = getPaddingLeft() + markerSize / 2;
        int top = (getHeight() - markerSize) / 2;
        if (lineType == NORMAL || lineType == END) canvas.drawLine(cx, 0, cx, top, paint);
        if (lineType == NORMAL || lineType == START) canvas.drawLine(cx, top + markerSize, cx, getHeight(), paint);
        if (marker != null) {
            marker.setBounds(cx - markerSize / 2, top, cx + markerSize / 2, top + markerSize);
            marker.draw(canvas);
        } else {
            canvas.drawCircle(cx, top + markerSize / 2f, markerSize / 2f, paint);
        }
    }
}
