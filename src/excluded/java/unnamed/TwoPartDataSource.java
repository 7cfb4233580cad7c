/*
 * Joins two qrf sources at a fixed byte offset. s splits the requested spec into one part per
 * source, opens each non-empty part and records the start position in bytesRead. t reads from
 * firstSource until bytesRead reaches the split, then carries on into secondSource within the same
 * call. g calls g on both sources and reaches the second even if the first throws.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

// Serves bytes before splitPosition from firstSource and the rest from secondSource.
public final class TwoPartDataSource implements qrf {
   public final qrf firstSource;
   public final long splitPosition;
   public final qrf secondSource;
   public Uri uri;
   public long bytesRead;

   public TwoPartDataSource(qrf firstSource, int splitPosition, qrf secondSource) {
      this.firstSource = firstSource;
      this.splitPosition = (long)splitPosition;
      this.secondSource = secondSource;
   }

   @Override
   public final void R(k5g listener) {
   }

   @Override
   public final Map a() {
      return EntryMap.EMPTY;
   }

   @Override
   public final Uri c() {
      return this.uri;
   }

   @Override
   public final void g() throws SourceException, ExceptionWithCode, NetworkException, ReleaseException, ShutdownException {
      try {
         this.firstSource.g();
      } finally {
         this.secondSource.g();
      }
   }

   @Override
   public final long s(euf spec) throws UnsupportedEncodingException, OpenException, StreamError {
      Uri specUri = spec.a;
      long length = spec.d;
      long position = spec.c;
      this.uri = specUri;
      long split = this.splitPosition;
      euf firstSpec;
      if (position >= split) {
         firstSpec = null;
      } else {
         // Example: split 100, position 40 and length 100 give a first part at 40 of length 60.
         long firstLength = split - position;
         if (length != -1L) {
            firstLength = Math.min(length, firstLength);
         }

         firstSpec = new euf(spec.a, position, firstLength);
      }

      euf secondSpec;
      // Length -1 means unbounded, so the second part is always needed then. In the example the
      // second part starts at 100 with length min(100, 40) = 40.
      if (length == -1L || position + length > split) {
         long secondPosition = Math.max(split, position);
         long secondLength = length != -1L ? Math.min(length, position + length - split) : -1L;
         secondSpec = new euf(spec.a, secondPosition, secondLength);
      } else {
         secondSpec = null;
      }

      long secondOpened = 0L;
      long firstOpened;
      if (firstSpec != null) {
         firstOpened = this.firstSource.s(firstSpec);
      } else {
         firstOpened = 0L;
      }

      if (secondSpec != null) {
         secondOpened = this.secondSource.s(secondSpec);
      }

      // bytesRead holds the absolute stream position, not a count from zero, so t compares it
      // directly with the split.
      this.bytesRead = position;
      // A skipped part counts as 0. If either source reports -1, the total length is unknown.
      if (firstOpened != -1L && secondOpened != -1L) {
         return firstOpened + secondOpened;
      }

      return -1L;
   }

   @Override
   public final int t(int offset, byte[] buffer, int length) throws IOException {
      long position = this.bytesRead;
      long split = this.splitPosition;
      int total;
      if (position < split) {
         // Capping the read at the bytes left before the split keeps the first source from serving
         // data past it.
         int firstLength = (int)Math.min((long)length, split - position);
         total = this.firstSource.t(offset, buffer, firstLength);
         position = this.bytesRead += (long)total;
      } else {
         total = 0;
      }

      if (position >= split) {
         int secondRead = this.secondSource.t(offset + total, buffer, length - total);
         if (secondRead == -1) {
            // When the second source ends, the bytes already copied from the first are returned,
            // and -1 only when there were none.
            return total > 0 ? total : -1;
         }
         total += secondRead;
         this.bytesRead += (long)secondRead;
      }

      return total;
   }
}
