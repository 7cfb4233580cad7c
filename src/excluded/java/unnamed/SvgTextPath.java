/*
 * Text-run visitor for an SVG renderer, with one of two modes fixed by the constructor used. Mode
 * 0 appends each run's glyph outline to a target Path; mode 1 unions each run's bounds into a
 * RectF. Both modes read the session state's fill paint and move the pen x right by the run's
 * measured width, so later runs start after earlier ones. this_isRenderable returns true only for
 * nodes that are not TextPathElement. In mode 0 it warns about those nodes; in mode 1 it adds the
 * bounds of their referenced path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextPath extends SvgNodeBase {
    public final RequestSession session;
    /**
     * x is mutable because it advances after each text run, while y stays fixed.
     */
    public float x;
    public final float y;
    public final byte mode;
    public final Object target;

    @Override // unnamed.SvgNodeBase
    public final void this_layoutText(String str) {
        byte b = this.mode;
        Object obj = this.target;
        RequestSession requestSession = this.session;
        switch (b) {
            case 0:
                // Geometry is gathered only while the session is attached, but x advances either
                // way, so later runs keep their offsets.
                if (requestSession.isAttached()) {
                    Path path = new Path();
                    ((SvgRenderState) requestSession.state).fillPaint.getTextPath(str, 0, str.length(), this.x, this.y, path);
                    ((Path) obj).addPath(path);
                }
                // Example: a start x of 10 and a run measuring 42 leaves x at 52 for the next run.
                this.x = ((SvgRenderState) requestSession.state).fillPaint.measureText(str) + this.x;
                return;
            default:
                if (requestSession.isAttached()) {
                    Rect rect = new Rect();
                    ((SvgRenderState) requestSession.state).fillPaint.getTextBounds(str, 0, str.length(), rect);
                    // getTextBounds reports bounds around the origin, so the rect is moved to the
                    // current pen position before it is merged.
                    RectF rectF = new RectF(rect);
                    rectF.offset(this.x, this.y);
                    ((RectF) obj).union(rectF);
                }
                this.x = ((SvgRenderState) requestSession.state).fillPaint.measureText(str) + this.x;
                return;
        }
    }

    @Override // unnamed.SvgNodeBase
    public final boolean this_isRenderable(SvgNode svgNode) {
        byte b = this.mode;
        boolean z = false;
        switch (b) {
            case 0:
                if (svgNode instanceof TextPathElement) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                } else {
                    z = true;
                }
                return z;
            default:
                if (svgNode instanceof TextPathElement) {
                    TextPathElement textPathElement = (TextPathElement) svgNode;
                    // The href is resolved in the node's document; a missing target only logs a
                    // warning and adds nothing.
                    SvgObject findElement = svgNode.document.findElement(textPathElement.href);
                    if (findElement == null) {
                        RequestSession.logWarning("TextPath path reference '%s' not found", textPathElement.href);
                    } else {
                        SvgPath svgPath = (SvgPath) findElement;
                        Path path = new PathRecorder(svgPath.pathData).path;
                        Matrix matrix = svgPath.matrix;
                        // The referenced path's own matrix is applied before measuring, so its
                        // bounds sit where the path is drawn.
                        if (matrix != null) {
                            path.transform(matrix);
                        }
                        RectF rectF = new RectF();
                        path.computeBounds(rectF, true);
                        ((RectF) this.target).union(rectF);
                    }
                } else {
                    z = true;
                }
                return z;
        }
    }

    /**
     * Outline mode: text outlines are added to the given Path, starting at (f, f2).
     */
    public SvgTextPath(RequestSession requestSession, float f, float f2, Path path) {
        super((byte) 1);
        this.mode = (byte) 0;
        this.session = requestSession;
        this.x = f;
        this.y = f2;
        this.target = path;
    }

    /**
     * Bounds mode: the pen starts at (f, f2) over a new, empty RectF that each run is unioned
     * into.
     */
    public SvgTextPath(RequestSession requestSession, float f, float f2) {
        super((byte) 1);
        this.mode = (byte) 1;
        this.session = requestSession;
        this.target = new RectF();
        this.x = f;
        this.y = f2;
    }
}
