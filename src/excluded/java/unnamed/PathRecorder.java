/*
 * Collects drawing commands into an Android Path and tracks the current pen point in lastX/lastY.
 * The constructor replays a TextBuffer's commands into this recorder when a buffer is given; a
 * null buffer leaves the path empty.
 */
package unnamed;

import android.graphics.Path;

public final class PathRecorder implements PathCommandSink {
    /**
     * End point of the latest command. arcTo needs it because the arc conversion starts from this
     * point.
     */
    public float lastX;
    public float lastY;
    public final Path path = new Path();

    public PathRecorder(TextBuffer textBuffer) {
        if (textBuffer == null) {
            return;
        }
        textBuffer.emitTo(this);
    }

    @Override
    public final void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        // RequestSession.arcToCurves converts the elliptical arc into other commands, using this
        // recorder as the sink. The pen point is then set to the arc's target (f4, f5).
        RequestSession.arcToCurves(this.lastX, this.lastY, f, f2, f3, z, z2, f4, f5, this);
        this.lastX = f4;
        this.lastY = f5;
    }

    @Override
    public final void close() {
        // close leaves lastX/lastY unchanged, so they keep the last drawn point rather than the
        // subpath's start.
        this.path.close();
    }

    @Override
    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.path.cubicTo(f, f2, f3, f4, f5, f6);
        this.lastX = f5;
        this.lastY = f6;
    }

    @Override
    public final void lineTo(float f, float f2) {
        this.path.lineTo(f, f2);
        this.lastX = f;
        this.lastY = f2;
    }

    @Override
    public final void moveTo(float f, float f2) {
        this.path.moveTo(f, f2);
        this.lastX = f;
        this.lastY = f2;
    }

    @Override
    public final void quadTo(float controlX, float controlY, float endX, float endY) {
        this.path.quadTo(controlX, controlY, endX, endY);
        this.lastX = endX;
        this.lastY = endY;
    }
}
