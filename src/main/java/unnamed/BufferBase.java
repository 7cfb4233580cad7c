package unnamed;

/** The base DefaultBufferWrapper hands its length to. */
public abstract class BufferBase {
    public final int length;

    public BufferBase(int length) {
        this.length = length;
    }
}
