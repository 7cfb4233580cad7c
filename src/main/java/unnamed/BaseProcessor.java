package unnamed;

/** The base of ByteBufferHolder. */
public class BaseProcessor {
}
