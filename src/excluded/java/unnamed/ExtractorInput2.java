/*
 * Declares reads and skips alongside a separate peek position that can be advanced, queried and
 * reset. The try variants return a boolean and take an allowEndOfInput flag.
 */
package unnamed;

public interface ExtractorInput2 extends bk2 {
    void advancePeekPosition(int length);

    int peek(int offset, byte[] buffer, int length);

    int skip(int length);

    void resetPeekPosition();

    void skipFully(int length);

    long getLength();

    long getPosition();

    boolean tryPeekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void peekFully(int offset, byte[] buffer, int length);

    void readFully(byte[] buffer, int offset, int length);

    boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    long getPeekPosition();
}
