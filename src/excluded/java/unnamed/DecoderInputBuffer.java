/*
 * Holds one decoder sample: a main data buffer, an optional supplemental buffer, a timestamp, bit
 * flags and an end-of-stream marker. Callers grow data with ensureSpaceForWrite before writing,
 * call flipBuffers to switch to reading, and call clear to reuse the object. Growth goes through
 * allocateBuffer, which picks heap or direct memory from the mode fixed at construction.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderInputBuffer
{
    public final SampleHolder sampleHolder;
    public final byte bufferMode;
    public ByteBuffer data;
    public long timeUs;
    public boolean endOfStream;
    public ByteBuffer supplementalData;
    public int flags;
    public AudioFormatInfo auxiliaryData;

    public DecoderInputBuffer(final int mode) {
        this.sampleHolder = new SampleHolder((byte)1);
        // The int mode is narrowed to a byte; only 1 and 2 let buffers be allocated.
        this.bufferMode = (byte)mode;
    }
    
    static {
        ModuleRegistry.register("media3.decoder");
    }
    
    /**
     * Resets positions and limits but keeps the allocated buffers, so their capacity is reused;
     * timeUs and auxiliaryData are left as they are.
     */
    public void clear() {
        this.flags = 0;
        if (this.data != null) {
            ((Buffer)this.data).clear();
        }
        if (this.supplementalData != null) {
            ((Buffer)this.supplementalData).clear();
        }
        this.endOfStream = false;
    }
    
    public final boolean hasFlag(final int flag) {
        // True only when every bit of flag is set: with flags 0b0101, flag 0b0100 gives true and
        // flag 0b0110 gives false.
        return (this.flags & flag) == flag;
    }
    
    /**
     * The first call allocates exactly length bytes. Later calls keep the buffer if capacity
     * covers position plus length; capacity 100, position 80 and length 30 need 110, so the buffer
     * is reallocated.
     */
    public final void ensureSpaceForWrite(final int length) {
        if (this.data == null) {
            this.data = this.allocateBuffer(length);
            return;
        }
        final ByteBuffer data = this.data;
        final int capacity = data.capacity();
        final int position = data.position();
        final int requiredCapacity = position + length;
        if (capacity >= requiredCapacity) {
            this.data = data;
            return;
        }
        final ByteBuffer allocateBuffer = this.allocateBuffer(requiredCapacity);
        // Copying the byte order keeps multi-byte reads of the new buffer consistent with the old
        // one.
        allocateBuffer.order(data.order());
        if (position > 0) {
            ((Buffer)data).flip();
            allocateBuffer.put(data);
        }
        this.data = allocateBuffer;
    }
    
    public final void flipBuffers() {
        if (this.data != null) {
            ((Buffer)this.data).flip();
        }
        if (this.supplementalData != null) {
            ((Buffer)this.supplementalData).flip();
        }
    }
    
    // Mode 1 allocates on the heap, mode 2 allocates direct memory; any other mode cannot grow.
    public final ByteBuffer allocateBuffer(final int size) {
        if (this.bufferMode == 1) {
            return ByteBuffer.allocate(size);
        }
        if (this.bufferMode == 2) {
            return ByteBuffer.allocateDirect(size);
        }
        // The message carries the current capacity (0 when there is no buffer yet) and the
        // requested size.
        throw new BufferCapacityException(StringHelpers.buildFiveParts(this.data == null ? 0 : this.data.capacity(), size, "Buffer too small (", " < ", ")"));
    }
}
