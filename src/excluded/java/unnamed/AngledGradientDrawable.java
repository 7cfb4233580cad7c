/*
 * Draws a rectangle from an origin point out to the start point of a line segment, filled with a
 * three-color linear gradient across its thickness. The draw method copies the given matrix into
 * the inherited one, moves it to the origin and turns it by angleDegrees, so the rectangle can be
 * built lying along the x axis.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class AngledGradientDrawable extends DrawOp {
    public final LineSegmentOp start;
    public final float originX;
    public final float originY;

    public AngledGradientDrawable(LineSegmentOp start, float originX, float originY) {
        this.start = start;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final void draw(Matrix m, GradientSpec gradientSpec, int i, Canvas canvas) {
        LineSegmentOp params = this.start;
        // Distance from the origin to the segment start; it becomes the rectangle's width.
        float d = (float) Math.hypot(params.y - this.originY, params.x - this.originX);
        RectF p0 = new RectF(0.0f, 0.0f, d, 0.0f);
        Matrix matrix = this.matrix;
        matrix.set(m);
        matrix.preTranslate(this.originX, this.originY);
        matrix.preRotate(this.angleDegrees());

        gradientSpec.getClass();
        // Example with i = 4: bottom becomes 4, then the offset moves the rect to top -4, bottom
        // 0, so it sits just above the x axis and the gradient runs across its height.
        p0.bottom += i;
        p0.offset(0.0f, -i);
        // The colors go into a static array shared through GradientSpec, so each draw overwrites
        // what the previous one left there.
        int[] iArr = GradientSpec.gradientColors;
        iArr[0] = gradientSpec.startColor;
        iArr[1] = gradientSpec.middleColor;
        iArr[2] = gradientSpec.endColor;

        Paint paint = gradientSpec.paint;
        paint.setShader(new LinearGradient(p0.left, p0.top, p0.left, p0.bottom, iArr, GradientSpec.gradientPositions, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(p0, paint);
        canvas.restore();
    }

    public final float angleDegrees() {
        LineSegmentOp params = this.start;
        // atan of the slope gives an angle in the range -90 to 90 degrees.
        return (float) Math.toDegrees(Math.atan((params.y - this.originY) / (params.x - this.originX)));
    }
}
