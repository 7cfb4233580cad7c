/*
 * Disposal handle for one entry stored in a y0b buffer's slot array. On dispose, under the
 * buffer's lock, it overwrites the slot with the z0b.a marker and calls buffer.m(), but only while
 * the slot still holds this handle.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;

public final class BufferSlotDisposer implements e83 {
    public final y0b buffer;
    public final long index;
    public final Object value;
    public final CancellableContinuation continuation;

    public BufferSlotDisposer(y0b buffer, long index, Object value, CancellableContinuation continuation) {
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        y0b buffer = this.buffer;
        synchronized (buffer) {
            // Indices below buffer.r() are left alone. Masking with length - 1 wraps the index
            // into the slot array, so index 9 in 8 slots lands on slot 1.
            if (this.index >= buffer.r()) {
                Object[] slots = buffer.I;
                long index = this.index;
                // Only clear the slot while it still holds this entry
                if (slots[(int) index & slots.length - 1] == this) {
                    z0b.d(slots, index, z0b.a);
                    buffer.m();
                }
            }
        }
    }
}
