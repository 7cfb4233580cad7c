/*
 * Collects one MarkerVector per path vertex while a TextBuffer replays path commands into this
 * builder. Each vector holds a point and its direction of travel. Each line, quad or cubic command
 * finishes the pending vector with its outgoing direction and appends it. It then starts a new
 * vector at the end point carrying the incoming direction. After close, the next moveTo, or the
 * end of replay, merges the closing vector into the subpath's first vector.
 */
package unnamed;

import java.util.ArrayList;

public final class PathBuilder2 implements PathHandler {
    public float startX;
    public float startY;
    public final ArrayList segments = new ArrayList();
    public MarkerVector current = null;
    public boolean pendingMove = false;
    public boolean allowMoveTo = true;
    public int lastIndex = -1;
    public boolean closePending;

    public PathBuilder2(RequestSession requestSession, TextBuffer textBuffer) {
        if (textBuffer != null) {
            textBuffer.replay(this);
            // Same merge as in moveTo: a closed final subpath folds its last vector into its start
            // vector.
            if (this.closePending) {
                this.current.combine((MarkerVector) this.segments.get(this.lastIndex));
                this.segments.set(this.lastIndex, this.current);
                this.closePending = false;
            }
            MarkerVector vector = this.current;
            if (vector != null) {
                this.segments.add(vector);
            }
        }
    }

    @Override
    public final void quadTo(float x1, float y1, float x, float y) {
        this.current.addDirection(x1, y1);
        this.segments.add(this.current);
        this.current = new MarkerVector(x, y, x - x1, y - y1);
        this.closePending = false;
    }

    @Override
    public final void moveTo(float x, float y) {
        if (this.closePending) {
            this.current.combine((MarkerVector) this.segments.get(this.lastIndex));
            this.segments.set(this.lastIndex, this.current);
            this.closePending = false;
        }
        MarkerVector vector = this.current;
        if (vector != null) {
            this.segments.add(vector);
        }
        this.startX = x;
        this.startY = y;
        this.current = new MarkerVector(x, y, 0.0f, 0.0f);
        // Index the subpath's start vector will take when it is appended; the close merge reads
        // and replaces that slot.
        this.lastIndex = this.segments.size();
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x, float y) {
        // Outside arcTo, allowMoveTo is true and every cubic appends. While arcTo runs, only the
        // first cubicTo appends, so joins between an arc's pieces get no vector of their own.
        if (this.allowMoveTo || this.pendingMove) {
            this.current.addDirection(x1, y1);
            this.segments.add(this.current);
            this.pendingMove = false;
        }
        this.current = new MarkerVector(x, y, x - x2, y - y2);
        this.closePending = false;
    }

    @Override
    public final void close() {
        this.segments.add(this.current);
        lineTo(this.startX, this.startY);
        this.closePending = true;
    }

    @Override
    public final void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
        this.pendingMove = true;
        this.allowMoveTo = false;
        MarkerVector vector = this.current;
        RequestSession.arcTo(vector.x, vector.y, rx, ry, angle, largeArc, sweep, x, y, this);
        this.allowMoveTo = true;
        this.closePending = false;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.current.addDirection(x, y);
        this.segments.add(this.current);
        MarkerVector vector = this.current;
        this.current = new MarkerVector(x, y, x - vector.x, y - vector.y);
        this.closePending = false;
    }
}
