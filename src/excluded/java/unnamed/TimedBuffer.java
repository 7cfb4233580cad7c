/*
 * Extends BaseBuffer with a mutable byteCount that starts at zero.
 */
package unnamed;

public class TimedBuffer extends BaseBuffer {
    public long byteCount;

    public TimedBuffer(int type) {
        super(type);
    }
}
