/*
 * Stores the two thumb positions as fractions from 0 to 1 and converts them three ways: between
 * typed values and fractions, and between fractions and screen x. Touches move the thumb nearer to
 * the press and keep min at or below max. Each move and release tells the listener, with the
 * values converted back to the boxed type of absoluteMinValue. The setters clamp against the other
 * thumb and only redraw.
 */
package torlera.whatsweb.videospliiter.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import torlera.whatsweb.R;

/**
 * A bar with two thumbs (seekleft, seekright) that pick a range between an absolute min and max.
 * Dragging a thumb tells the listener; the setters only move the thumbs.
 */
public class RangeSeekBar<T extends Number> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap leftThumb, rightThumb;
    /**
     * Kept in their boxed form because toValue picks the result's boxed type from
     * absoluteMinValue.
     */
    private final T absoluteMinValue, absoluteMaxValue;
    private final double absoluteMin, absoluteMax;
    private double normalizedMinValue = 0d, normalizedMaxValue = 1d;
    /**
     * Null while no thumb is being dragged, true for the min thumb, false for the max thumb.
     */
    private Boolean pressedMinThumb;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        absoluteMin = absoluteMinValue.doubleValue();
        absoluteMax = absoluteMaxValue.doubleValue();
        leftThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seekleft);
        rightThumb = BitmapFactory.decodeResource(getResources(), R.drawable.seekright);
    }

    public T getSelectedMinValue() {
        return toValue(normalizedMinValue);
    }

    public T getSelectedMaxValue() {
        return toValue(normalizedMaxValue);
    }

    public void setSelectedMinValue(T value) {
        // Clamped to the current max, so the order of setter calls matters. With a selection of 0
        // to 0.2, setting min to 0.5 leaves min at 0.2 unless max is set first.
        normalizedMinValue = Math.min(toNormalized(value), normalizedMaxValue);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        // Clamped to the current min, mirroring setSelectedMinValue.
        normalizedMaxValue = Math.max(toNormalized(value), normalizedMinValue);
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the parent's width and the left thumb's height; both thumb bitmaps are assumed to
        // share one size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), leftThumb.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = leftThumb.getWidth() / 2f, y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        // Draws the grey full track first, then the selected span over it, then the thumbs on top.
        canvas.drawRect(half, y - 2, getWidth() - half, y + 2, paint);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawRect(toScreen(normalizedMinValue), y - 2, toScreen(normalizedMaxValue), y + 2, paint);
        canvas.drawBitmap(leftThumb, toScreen(normalizedMinValue) - half, 0, paint);
        canvas.drawBitmap(rightThumb, toScreen(normalizedMaxValue) - half, 0, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // The touch position as a clamped 0..1 fraction of the track.
        double x = toNormalized(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is the one that moves.
                pressedMinThumb = Math.abs(x - normalizedMinValue) <= Math.abs(x - normalizedMaxValue);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A move or release with no drag in progress is not handled.
                if (pressedMinThumb == null) {
                    return false;
                }
                if (pressedMinThumb) {
                    normalizedMinValue = Math.min(x, normalizedMaxValue);
                } else {
                    normalizedMaxValue = Math.max(x, normalizedMinValue);
                }
                // The release still applies its last position before the drag state is cleared.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pressedMinThumb = null;
                }
                invalidate();
                if (listener != null) {
                    // Fires on every move and on release, always with isTouched true; the setters
                    // never call the listener.
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), true);
                }
                return true;
            default:
                // Cancel and any other action end the drag without moving a thumb.
                pressedMinThumb = null;
                return true;
        }
    }

    private float toScreen(double normalized) {
        float half = leftThumb.getWidth() / 2f;
        // Inverse of toNormalized(float). On a 500 px view with 40 px thumbs, 0.25 gives 20 + 0.25
        // * 460 = 135.
        return (float) (half + normalized * (getWidth() - 2 * half));
    }

    private double toNormalized(float screenX) {
        float half = leftThumb.getWidth() / 2f;
        double width = getWidth() - 2 * half;
        // Before layout the width is 0, so the result falls back to 0 rather than dividing by a
        // non-positive width.
        return width <= 0 ? 0d : Math.min(1d, Math.max(0d, (screenX - half) / width));
    }

    private double toNormalized(T value) {
        // An empty range maps every value to 0, avoiding a division by zero.
        if (absoluteMax == absoluteMin) {
            return 0d;
        }
        return Math.min(1d, Math.max(0d, (value.doubleValue() - absoluteMin) / (absoluteMax - absoluteMin)));
    }

    @SuppressWarnings("unchecked")
    private T toValue(double normalized) {
        // For example, with an Integer range of 0 to 120, a fraction of 0.25 gives 30.0, which
        // comes back as Integer 30 after rounding.
        double v = absoluteMin + normalized * (absoluteMax - absoluteMin);
        if (absoluteMinValue instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(v));
        } else if (absoluteMinValue instanceof Long) {
            return (T) Long.valueOf(Math.round(v));
        } else if (absoluteMinValue instanceof Float) {
            return (T) Float.valueOf((float) v);
        }
        return (T) Double.valueOf(v);
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue, boolean isTouched);
    }
}
