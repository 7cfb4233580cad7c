/*
 * Wraps a vcb through bk4 in one of two modes fixed at construction. Kind 0 stores any exception
 * thrown by read in attachment and then rethrows it. Kind 1 closes the d member of its attached
 * s81 before closing the wrapped source. Apart from that, both modes pass reads and close straight
 * to bk4.
 */
package unnamed;

import java.io.IOException;

public final class BufferedSourceWrapper extends bk4 {
    public final byte kind;
    // the s81 to close for kind 1, the last read failure for kind 0
    public Object attachment;

    public BufferedSourceWrapper(vcb delegate) {
        super(delegate);
        this.kind = 0;
    }

    public BufferedSourceWrapper(vcb delegate, s81 holder) {
        super(delegate);
        this.kind = 1;
        this.attachment = holder;
    }

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 0: {
                super.close();
                return;
            }
            default: {
                ((s81) this.attachment).d.close();
                super.close();
            }
        }
    }

    @Override
    public long read(j21 sink, long byteCount) {
        switch (this.kind) {
            case 0: {
                try {
                    return super.read(sink, byteCount);
                } catch (Exception exception) {
                    // The exception is kept for later inspection and still propagates unchanged to
                    // the caller.
                    this.attachment = exception;
                    throw exception;
                }
            }
            default: {
                return super.read(sink, byteCount);
            }
        }
    }
}
