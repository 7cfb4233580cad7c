/*
 * Vector path painter that builds a base path from path nodes and draws it filled, stroked or
 * both, optionally trimmed to part of its length. draw rebuilds the base path when needsRebuild is
 * set and recomputes the trimmed render path when either flag asks for it, then clears both flags.
 * Fill is drawn before stroke, and the stroke style is recreated only when flagged or missing.
 * renderPath shares basePath while untrimmed and is a separate path otherwise.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class TrimPathPainter extends Painter {
    public Brush fillBrush;
    public Brush strokeBrush;
    public StrokeStyle strokeStyle;
    public MutablePath cachedPath;
    public float alpha = 1.0f;
    public float strokeAlpha = 1.0f;
    public float trimStart = 0.0f;
    public float trimEnd = 1.0f;
    public float trimOffset = 0.0f;
    public boolean needsRebuild = true;
    public boolean dirty = false;
    public boolean needsStrokeRebuild = true;
    public float strokeWidth;
    public float miterLimit = 4.0f;
    public List pathData = EmptyPathData.NODES;
    public int cap = 0;
    public int join = 0;
    public final MutablePath basePath = PathFactory.create();
    public MutablePath renderPath = basePath;
    /**
     * The measuring helper is created on first use with LazyThreadSafetyMode.NONE, so its creation
     * is unsynchronized and meant for a single thread.
     */
    public final Lazy measure = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyConstantSupplier((byte) 27));

    @Override
    public void draw(DrawContext scope) {
        boolean z = this.needsRebuild;
        MutablePath basePath = this.basePath;
        if (z) {
            List list = this.pathData;
            // After the nodes are added, the trim is recomputed, because a separate render path
            // would still hold the old shape.
            FragmentHostBase.addPathNodes(list, basePath);
            updateTrimmedPath();
        } else if (this.dirty) {
            updateTrimmedPath();
        }
        this.needsRebuild = false;
        this.dirty = false;
        Brush brush = this.fillBrush;
        if (brush != null) {
            DrawContext.drawPath(scope, this.renderPath, brush, this.alpha, null, 56);
        }
        Brush brush2 = this.strokeBrush;
        if (brush2 != null) {
            StrokeStyle strokeStyle = this.strokeStyle;
            if (this.needsStrokeRebuild || strokeStyle == null) {
                strokeStyle = new StrokeStyle(this.strokeWidth, this.miterLimit, this.cap, this.join, 16);
                this.strokeStyle = strokeStyle;
                this.needsStrokeRebuild = false;
            }
            DrawContext.drawPath(scope, this.renderPath, brush2, this.strokeAlpha, strokeStyle, 48);
        }
    }

    public final void updateTrimmedPath() {
        MutablePath basePath = this.basePath;
        // With a trim of 0 to 1, the base path is drawn directly and nothing is copied.
        boolean untrimmed = this.trimStart == 0.0f && this.trimEnd == 1.0f;
        if (untrimmed) {
            this.renderPath = basePath;
            return;
        }
        MutablePath renderPath = this.renderPath;
        // A separate render path is cleared and reused. If the render path still shares basePath,
        // a new one is made so trimming never writes into the base shape.
        if (renderPath != basePath) {
            // Reuse the render path, keeping its fill type
            int fillType = renderPath.path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.renderPath.path.rewind();
            this.renderPath.setFillType(fillType);
        } else {
            this.renderPath = PathFactory.create();
        }
        Lazy lazy = this.measure;
        ((PathMeasureHolder) lazy.getValue()).measure.setPath(basePath.path, false);
        float length = ((PathMeasureHolder) lazy.getValue()).measure.getLength();
        // The offset shifts both ends, and modulo 1 wraps them into one path length. Example:
        // start 0.25, end 0.75 and offset 0.5 on length 100 give 75 and 25, so the segments 75 to
        // 100 and 0 to 25 are drawn. A trim end of exactly 1 with offset 0 gives end 0, which also
        // takes the two-segment route.
        float start = (this.trimStart + this.trimOffset) % 1.0f * length;
        float end = (this.trimEnd + this.trimOffset) % 1.0f * length;
        if (start > end) {
            // The trimmed range wraps around the end of the path
            MutablePath segment = this.cachedPath;
            if (segment == null) {
                segment = PathFactory.create();
                this.cachedPath = segment;
            }
            segment.reset();
            ((PathMeasureHolder) lazy.getValue()).getSegment(start, length, segment);
            MutablePath.addPath(this.renderPath, segment);
            segment.reset();
            ((PathMeasureHolder) lazy.getValue()).getSegment(0.0f, end, segment);
            MutablePath.addPath(this.renderPath, segment);
            return;
        }
        ((PathMeasureHolder) lazy.getValue()).getSegment(start, end, this.renderPath);
    }

    @Override
    public final String toString() {
        // Reports the base path, not the trimmed render path.
        return basePath.toString();
    }
}
