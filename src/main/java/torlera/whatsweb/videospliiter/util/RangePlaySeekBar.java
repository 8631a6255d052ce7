/*
 * Stores two positions as fractions from 0 to 1 of a fixed absolute range. The two setters convert
 * typed values into those fractions, clamp them to that range and redraw. onDraw maps the
 * fractions to pixels across a track inset by half the thumb width. It fills the span between the
 * two positions and draws the thumb at the max position.
 */
package torlera.whatsweb.videospliiter.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import torlera.whatsweb.R;

/**
 * The play bar under the range bar: it fills from the selected min to the selected max, which
 * follows the playing position, and marks that position with seek_thumb_normal_play.
 */
public class RangePlaySeekBar<T extends Number> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Bitmap thumb;
    private final double absoluteMin, absoluteMax;
    /**
     * Start as the whole range, 0 to 1.
     */
    private double normalizedMinValue = 0d, normalizedMaxValue = 1d;

    public RangePlaySeekBar(T absoluteMinValue, T absoluteMaxValue, Context context) {
        super(context);
        absoluteMin = absoluteMinValue.doubleValue();
        absoluteMax = absoluteMaxValue.doubleValue();
        thumb = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_normal_play);
    }

    public void setSelectedMinValue(T value) {
        normalizedMinValue = toNormalized(value);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        normalizedMaxValue = toNormalized(value);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever width the parent offers and the thumb bitmap's height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), thumb.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the track by half a thumb on each side, so the thumb stays inside the view. For
        // example, a 500 px view with a 40 px thumb gives half 20 and a 460 px track, so a
        // fraction of 0.5 maps to x 250.
        float half = thumb.getWidth() / 2f, y = getHeight() / 2f, width = getWidth() - 2 * half;
        float min = (float) (half + normalizedMinValue * width);
        // Uses the larger of the two fractions, so the fill never runs backwards when max lies
        // before min.
        float max = (float) (half + Math.max(normalizedMinValue, normalizedMaxValue) * width);
        paint.setColor(Color.rgb(255, 152, 0));
        canvas.drawRect(min, y - 2, max, y + 2, paint);
        canvas.drawBitmap(thumb, max - half, 0, paint);
    }

    private double toNormalized(T value) {
        if (absoluteMax == absoluteMin) {
            return 0d;
        }
        // Clamps to 0..1. With a range of 0 to 60000, a value of 15000 gives 0.25 and 70000 gives
        // 1.
        return Math.min(1d, Math.max(0d, (value.doubleValue() - absoluteMin) / (absoluteMax - absoluteMin)));
    }
}
