/*
 * Exposes one element of a circular, file-backed queue as an InputStream. Reading starts four
 * bytes after the element's position and stops once the element's length has been read. Every
 * position goes through QueueFile.wrapPosition, so reads carry on past the end of the file.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class QueueFileInputStream
		extends InputStream {

	public final QueueFile queueFile;
	public int readPosition;
	public int remaining;

	public QueueFileInputStream(final QueueFile queueFile, final QueueElement element) {
		this.queueFile = queueFile;
		this.readPosition = queueFile.wrapPosition(element.position + 4);
		this.remaining = element.length;
	}

	@Override
	public final int read(final byte[] b, final int off, final int n) throws IOException {
		// The return 0 is reached only if NullChecks.throwParameterIsNull returns.
		if (b == null) {
			NullChecks.throwParameterIsNull("buffer");
			return 0;
		}
		// (off | n) >= 0 holds only when both are non-negative, since the OR has the sign bit set
		// if either one does; together with n <= b.length - off this keeps the range inside b.
		if ((off | n) >= 0 && n <= b.length - off) {
			final int remaining = this.remaining;
			if (remaining > 0) {
				int length = n;
				// Reads are capped at what is left of the element; e.g. n = 100 with 30 remaining
				// reads 30, and once nothing is left the method returns -1.
				if (n > remaining) {
					length = remaining;
				}
				final QueueFile queueFile = this.queueFile;
				final int position = queueFile.wrapPosition(this.readPosition);
				final int fileLength = queueFile.fileLength;
				final RandomAccessFile raf = queueFile.raf;
				if (position + length <= fileLength) {
					raf.seek(position);
					raf.readFully(b, off, length);
				} else {
					// The element wraps around the end of the file; continue after the header.
					final int n2 = fileLength - position;
					// The read splits at the end of the file and resumes at offset 16, e.g.
					// fileLength 4096, position 4090 and length 10 read 6 bytes there and then 4
					// from offset 16.
					raf.seek(position);
					raf.readFully(b, off, n2);
					raf.seek(16);
					raf.readFully(b, off + n2, length - n2);
				}
				this.readPosition = queueFile.wrapPosition(this.readPosition + length);
				this.remaining -= length;
				return length;
			}
			return -1;
		}
		throw new ArrayIndexOutOfBoundsException();
	}

	@Override
	public final int read() throws IOException {
		final QueueFile queueFile = this.queueFile;
		final RandomAccessFile raf = queueFile.raf;
		if (this.remaining == 0) {
			return -1;
		}
		// Seeks straight to readPosition, which the constructor and every earlier read leave
		// already wrapped.
		raf.seek(this.readPosition);
		final int read = raf.read();
		this.readPosition = queueFile.wrapPosition(this.readPosition + 1);
		--this.remaining;
		return read;
	}
}
