/*
 * Animates between two Matrix values by interpolating each of the nine entries separately, and
 * writes the current fraction to the shared target state. The two scratch arrays and the result
 * matrix are reused on every call, so a returned Matrix that a caller keeps will change on the
 * next evaluate.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator
{
    public final float[] endValues;
    public final MatrixTransitionState target;
    public final Matrix resultMatrix;
    public final float[] startValues;
    
    public MatrixEvaluator(final MatrixTransitionState target) {
        this.target = target;
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.resultMatrix = new Matrix();
    }
    
    @Override
    public final Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        final Matrix matrix = (Matrix)startValue;
        final Matrix matrix2 = (Matrix)endValue;
        this.target.fraction = fraction;
        final float[] startValues = this.startValues;
        matrix.getValues(startValues);
        final float[] endValues = this.endValues;
        matrix2.getValues(endValues);
        for (int i = 0; i < 9; ++i) {
            final float end = endValues[i];
            final float start = startValues[i];
            // endValues is overwritten in place with the interpolated entries and then fed
            // straight into setValues.
            endValues[i] = StringFormatter.interpolate(end, start, fraction, start);
        }
        this.resultMatrix.setValues(endValues);
        return this.resultMatrix;
    }
}
