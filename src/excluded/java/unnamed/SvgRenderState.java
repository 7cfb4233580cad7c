/*
 * Holds the paint and style state used while rendering SVG content. It keeps separate fill and
 * stroke Paints, each with an on/off flag and an optional RenderBox source, plus a clip flag and a
 * style stack. The copy constructor makes new Paint copies and clones the style stack, falling
 * back to the default style and logging the error if cloning throws.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.Log;

public final class SvgRenderState {

    public boolean fillEnabled;

    public RenderBox fillSource;

    public final Paint fillPaint;

    public boolean strokeEnabled;

    public RenderBox strokeSource;

    public final Paint strokePaint;

    public boolean clipEnabled;

    public SvgStyle styleStack;

    /**
     * Both paints get the same flags, hinting off and the default typeface, and differ only in
     * fill versus stroke style.
     */
    public SvgRenderState() {
        fillPaint = new Paint();
        fillPaint.setFlags(193);
        fillPaint.setHinting(0);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTypeface(Typeface.DEFAULT);
        strokePaint = new Paint();
        strokePaint.setFlags(193);
        strokePaint.setHinting(0);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setTypeface(Typeface.DEFAULT);
        styleStack = SvgStyle.createDefault();
    }

    public SvgRenderState(final SvgRenderState other) {
        fillEnabled = other.fillEnabled;
        strokeEnabled = other.strokeEnabled;
        fillPaint = new Paint(other.fillPaint);
        strokePaint = new Paint(other.strokePaint);
        RenderBox otherFill = other.fillSource;
        if (otherFill != null) fillSource = new RenderBox(otherFill);
        RenderBox otherStroke = other.strokeSource;
        if (otherStroke != null) strokeSource = new RenderBox(otherStroke);
        clipEnabled = other.clipEnabled;
        try {
            styleStack = (SvgStyle) other.styleStack.clone();
        } catch (CloneNotSupportedException e) {
            Log.e("SVGAndroidRenderer", "Unexpected clone error", e);
            styleStack = SvgStyle.createDefault();
        }
    }
}
