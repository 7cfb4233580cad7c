/*
 * A stateless PathSink in which every operation throws UnsupportedOperationException without
 * reading its arguments. Any code handed this sink fails at its first call into it, whichever
 * method that is.
 */
package unnamed;

import java.util.ArrayList;

public final class UnsupportedPath implements PathSink {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final UnsupportedPath INSTANCE = new UnsupportedPath();

    /**
     * Arguments, including null ones, are never read; the exception is raised before anything else
     * happens.
     */
    @Override
    public final void a(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void b(float degrees) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void c() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void d() {
        throw new UnsupportedOperationException();
    }

    /**
     * The six coordinates and the paint are ignored, like every other argument in this class.
     */
    @Override
    public final void e(float x1, float y1, float x2, float y2, float x3, float y3, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void f(float[] matrix) {
        throw new UnsupportedOperationException();
    }

    /**
     * A null rect or paint still gives UnsupportedOperationException, not NullPointerException,
     * because neither is dereferenced.
     */
    @Override
    public final void g(FloatRect rect, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void h(wr path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void i(wr path, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void j(float x1, float y1, float x2, float y2, float x3, float y3, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void k(ArrayList points, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void l(long from, long to, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * Bitmap offsets and sizes are not checked, so even invalid values reach the same throw.
     */
    @Override
    public final void m(BitmapHolder image, long srcOffset, long srcSize, long dstOffset, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    /**
     * op is not validated; every value ends in the same exception.
     */
    @Override
    public final void n(float left, float top, float right, float bottom, int op) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void o(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void p(BitmapHolder image, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void q() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void s(float radius, long center, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void t() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void u(float left, float top, float right, float bottom, AndroidPaintWrapper paint) {
        throw new UnsupportedOperationException();
    }
}
