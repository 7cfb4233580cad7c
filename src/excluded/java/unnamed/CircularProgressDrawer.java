/*
 * Draw callback for a circular indicator. It reads three animated values, turns the first into a
 * rotation angle and computes a gap angle from the stroke size and the circumference. It then
 * calls drawContext.c().c(), passes the offset angle and center to G, and draws two arcs with
 * y19.b. A finally block passes the size saved beforehand to qa2.x.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
    public final glb rotation;
    public final boolean reverse;
    public final float startAngle;
    public final float sweepAngle;
    public final glb startFraction;
    public final glb lengthFraction;
    public final long color;
    public final wrb strokeStyle;
    public final long backgroundColor;

    public CircularProgressDrawer(
            sd5 rotation,
            int reverse,
            float startAngle,
            float sweepAngle,
            sd5 startFraction,
            sd5 lengthFraction,
            long color,
            wrb strokeStyle,
            long backgroundColor
    ) {
        this.rotation = rotation;
        // Any nonzero int counts as reverse.
        this.reverse = reverse != 0;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.startFraction = startFraction;
        this.lengthFraction = lengthFraction;
        this.color = color;
        this.strokeStyle = strokeStyle;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long color = this.color;
        wrb strokeStyle = this.strokeStyle;
        long backgroundColor = this.backgroundColor;
        tb3 drawScope = (tb3) obj;
        // The animated value is treated as a fraction of a full turn, so 0.25 gives 90 degrees.
        float rotation = ((Number) this.rotation.getValue()).floatValue() * 360.0f;
        boolean reverse = this.reverse;
        // drawScope.f() packs two floats into its high and low 32 bits. The gap adds sweepAngle
        // only when reverse is set and the low float is not greater than the high one. The result
        // is divided by U(high) times pi and scaled to degrees, so a gap of 10 with U of 100 gives
        // about 11.46 degrees.
        float startAngle = this.startAngle;
        // Angle in degrees covered by the stroke gap at the current circumference
        float gapAngle = (reverse
                && !(Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.f() >> 32)))
                ? startAngle + this.sweepAngle : startAngle)
                / (float) (drawScope.U(Float.intBitsToFloat((int) (drawScope.f() >> 32))) * 3.141592653589793) * 360.0f;
        float startFraction = ((Number) this.startFraction.getValue()).floatValue();
        // The two animated fractions are summed into one angle, which is handed with the center to
        // G before drawing.
        float offsetAngle = ((Number) this.lengthFraction.getValue()).floatValue() + startFraction;
        long center = drawScope.w0();
        qpe drawContext = drawScope.j0();
        long previousSize = drawContext.L();
        drawContext.c().c();
        try {
            // Rotate around the center, then draw both arcs
            ((n6e) drawContext.d).G(offsetAngle, center);
            // The gap is capped at the rotation. The arc starts one gap past the rotation and
            // spans the rest of the circle less two gaps, so rotation 90 and gap 10 start it at
            // 100 with a sweep of 250.
            y19.b(drawScope, Math.min(rotation, gapAngle) + rotation, 360.0f - rotation - Math.min(rotation, gapAngle) * 2.0f, color, strokeStyle);
            // The background-colored arc runs from 0 through the rotation angle.
            y19.b(drawScope, 0.0f, rotation, backgroundColor, strokeStyle);
        } finally {
            // Runs even when drawing throws, so the draw context always gets back the size read
            // before drawing.
            qa2.x(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}
