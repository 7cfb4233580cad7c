/*
 * Writer that collects characters and sends each finished line to the Android debug log under the
 * tag "FragmentManager". A newline sends the buffered line and is not itself stored. flush and
 * close send any partial line. An empty buffer logs nothing, so blank lines vanish.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    public final void flushLine() {
        StringBuilder sb = this.buffer;
        if (sb.length() > 0) {
            Log.d("FragmentManager", sb.toString());
            // Clearing the builder instead of replacing it keeps its capacity for the next line.
            sb.delete(0, sb.length());
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        flushLine();
    }

    @Override // java.io.Writer, java.io.Flushable
    public final void flush() {
        flushLine();
    }

    @Override // java.io.Writer
    public final void write(char[] chars, int offset, int count) {
        for (int index = 0; index < count; index++) {
            char c = chars[offset + index];
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
