package uk.co.quarator.android.sport.MVP.mysport.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot of a page indicator: a filled circle, opaque for the page shown and faint for the others.
 */
public class IndicatorDot extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorDot(Context context) {
        this(context, null);
    }

    public IndicatorDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        setHighlighted(false);
    }

    public void setHighlighted(boolean highlighted) {
        paint.setAlpha(highlighted ? 255 : 96);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
