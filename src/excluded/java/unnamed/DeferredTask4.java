/*
 * Zero-argument task with two behaviours, and each constructor fixes which one runs. Mode 0
 * discards buffered bytes for a connection stream and sends a cancel reset. Mode 1 builds an
 * expectation-mismatch message from a slice of a string. The two modes share the fields, so in
 * mode 1 streamId holds the start index and count holds the length.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask4 implements Function0 {
    public final Object owner;
    public final Object source;
    public final int count;
    public final int streamId;
    public final byte mode;

    public DeferredTask4(Connection connection, int i, BufferSink bufferSink, int i2, boolean close) {
        this.mode = 0;
        this.owner = connection;
        this.streamId = i;
        this.source = bufferSink;
        this.count = i2;
    }

    public DeferredTask4(Expectation expectation, String actual, int startIndex, int length) {
        this.mode = 1;
        this.owner = expectation;
        this.source = actual;
        this.streamId = startIndex;
        this.count = length;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Connection connection = (Connection) owner;
                int streamId = this.streamId;
                BufferSink source = (BufferSink) this.source;
                int count = this.count;
                try {
                    // Never taken; makes the IOException handler below valid
                    if (false) {
                        throw (IOException) null;
                    }
                    // Calling getClass on lock throws NullPointerException if lock is null, before
                    // any bytes are skipped.
                    connection.lock.getClass();
                    // Skips count bytes, sends RST_STREAM with CANCEL, and then removes the stream
                    // under the connection's monitor. An IOException at any step silently ends the
                    // sequence, and Unit is still returned.
                    source.skip((long) count);
                    connection.writer.writeRstStream(streamId, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.streams.remove(streamId);
                    }
                } catch (IOException ignored) {
                }
                return Unit.INSTANCE;
            }
            default: {
                Expectation expectation = (Expectation) owner;
                String str = (String) source;
                int i = this.streamId;
                int count = this.count;
                // The slice runs from streamId to streamId + count + 1, which is count + 1
                // characters: start 2 with count 3 gives subSequence(2, 6). An end past the
                // string's length throws IndexOutOfBoundsException.
                return "Expected " + expectation.expected + " but got " + str.subSequence(i, count + i + 1).toString();
            }
        }
    }
}
