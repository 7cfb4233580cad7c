/*
 * Writes buffered bytes to the socket's output stream. Every blocking call is bracketed by
 * timeout.h() and timeout.i(), and an error becomes timeout.k(...) when i() returns true. Y drains
 * segments from the head of a j21 buffer, adjusting the buffer's size and releasing emptied
 * segments. close coordinates with the connection through a shared AtomicInteger: it sets bit 1,
 * and when bit 2 is also set the whole socket is closed.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements e7b {
    public final h7e connection;
    public final OutputStream out;
    public final gcb timeout;

    public SocketSink(h7e connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.e_2;
        this.out = socket.getOutputStream();
        this.timeout = new gcb(socket);
    }

    @Override // java.lang.AutoCloseable, unnamed.e7b
    public final void close() {
        try {
            OutputStream outputStream = this.out;
            h7e connection = this.connection;
            gcb timeout = this.timeout;
            // h() is called before the guarded work and i() on every exit path, so each h() is
            // paired with exactly one i().
            timeout.h();
            boolean outputClosed;
            try {
                try {
                    AtomicInteger state = (AtomicInteger) connection.i;
                    Socket socket = (Socket) connection.e_2;
                    state.getClass();
                    // Sets the "output closed" bit; 0 means it was already set.
                    int newState;
                    // The compare-and-set is retried whenever another thread changes the state
                    // between get and set, so only one caller sees bit 1 go from clear to set.
                    while (true) {
                        int current = state.get();
                        if ((current & 1) != 0) {
                            newState = 0;
                            break;
                        }
                        newState = current | 1;
                        if (state.compareAndSet(current, newState)) {
                            break;
                        }
                    }
                    // For example, a state of 2 becomes 3 and closes the socket, while a state of
                    // 0 becomes 1 and only shuts down output. A repeated close finds the bit set
                    // and does nothing.
                    if (newState == 0) {
                        outputClosed = false;
                    } else if (newState == 3) {
                        // Both directions are closed now.
                        socket.close();
                        outputClosed = true;
                    } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                        // Pending bytes are flushed before the output direction is shut down.
                        // Sockets that reject shutdownOutput with UnsupportedOperationException
                        // get their stream closed instead.
                        outputStream.flush();
                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException e) {
                            outputStream.close();
                        }
                        outputClosed = true;
                    } else {
                        outputClosed = false;
                    }
                } catch (IOException e) {
                    // An IOException is replaced by timeout.k(e) when i() returns true; otherwise
                    // it is rethrown as is.
                    throw timeout.i() ? timeout.k(e) : e;
                }
            } catch (Throwable th) {
                timeout.i();
                throw th;
            }
            // When nothing was closed, i() is still called to end the bracket, but its result is
            // ignored.
            if (!outputClosed) {
                timeout.i();
                return;
            }
            // Even a close that succeeded raises timeout.k(null) if i() returns true.
            if (timeout.i()) {
                throw timeout.k(null);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.e7b, java.io.Flushable
    public final void flush() {
        try {
            gcb timeout = this.timeout;
            // Uses the same h()/i() bracket as close around flushing the stream.
            timeout.h();
            try {
                try {
                    this.out.flush();
                } catch (IOException e) {
                    throw timeout.i() ? timeout.k(e) : e;
                }
            } catch (Throwable th) {
                timeout.i();
                throw th;
            }
            if (timeout.i()) {
                throw timeout.k(null);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // unnamed.e7b
    public final dcc timeout() {
        return this.timeout;
    }

    public final String toString() {
        // Shows the underlying socket's own string form.
        return "sink(" + ((Socket) this.connection.e_2) + ")";
    }

    @Override // unnamed.e7b
    public final void Y(j21 buffer, long j) {
        try {
            buffer.getClass();
            // Before any bytes move, u6g.r receives the buffer's size, 0 and the requested count.
            u6g.r(buffer.e, 0L, j);
            while (j > 0) {
                gcb timeout = this.timeout;
                // timeout.f() runs once per segment, before that segment's write.
                timeout.f();
                kpa segment = buffer.d;
                segment.getClass();
                // Writes at most what the head segment holds. For example, with j = 10000 and a
                // segment spanning 0 to 8192, one pass writes 8192 bytes and the next handles the
                // remaining 1808.
                int byteCount = (int) Math.min(j, segment.c - segment.b);
                timeout.h();
                try {
                    try {
                        this.out.write(segment.a, segment.b, byteCount);
                    } catch (IOException e) {
                        throw timeout.i() ? timeout.k(e) : e;
                    }
                } catch (Throwable th) {
                    timeout.i();
                    throw th;
                }
                if (timeout.i()) {
                    throw timeout.k(null);
                }
                // The read position, the remaining count and the buffer's size move forward only
                // after the write returned and no timeout was reported.
                int pos = segment.b += byteCount;
                long written = byteCount;
                j -= written;
                buffer.e -= written;
                // Once the segment's read position reaches its limit c, the head advances to
                // segment.a() and the spent segment is handed to ypa.a.
                if (pos == segment.c) {
                    buffer.d = segment.a();
                    ypa.a(segment);
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so checked exceptions pass through
        // methods that don't declare them. The declared return type is never actually used.
        throw (T) thrown;
    }
}
