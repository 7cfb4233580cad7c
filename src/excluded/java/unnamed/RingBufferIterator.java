/*
 * Iterates a RingBuffer from its start index through size elements, wrapping at capacity. Each
 * computeNext either hands out the next slot and sets state 1, or sets state 2 once remaining
 * reaches 0. Both counters are taken at construction, so later changes to the buffer's size or
 * start are not seen.
 */
package unnamed;

public final class RingBufferIterator extends ComputingIterator {
    public final RingBuffer buffer;
    public int remaining;
    public int readIndex;

    public RingBufferIterator(RingBuffer ringBuffer) {
        super(0);
        this.buffer = ringBuffer;
        this.remaining = ringBuffer.size;
        this.readIndex = ringBuffer.startIndex;
    }

    @Override
    public final void computeNext() {
        int i = this.remaining;
        if (i == 0) {
            // no more elements
            this.state = 2;
            return;
        }
        RingBuffer ringBuffer = this.buffer;
        Object[] elements = ringBuffer.elements;
        int i2 = this.readIndex;
        this.nextValue = elements[i2];
        this.state = 1;
        // Example: capacity 4, start 3 and size 3 read slots 3, 0 and 1.
        this.readIndex = (i2 + 1) % ringBuffer.capacity;
        this.remaining = i - 1;
    }
}
