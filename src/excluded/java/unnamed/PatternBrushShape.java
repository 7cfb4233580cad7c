/*
 * Holds the lengths, stroke and fill flags, transform matrix and pattern name of a pattern
 * element, and reports its type name as "pattern".
 */
package unnamed;

import android.graphics.Matrix;

public final class PatternBrushShape extends BaseHolder implements ElementMarker {

    public Length startBrush;
    public Length endBrush;
    public Length midBrush;
    public Length fallbackBrush;
    public Boolean strokeEnabled;
    public Boolean fillEnabled;
    public Matrix transform;
    public String patternName;


    @Override
    public final String getTypeName() {
        return "pattern";
    }
}
