/*
 * A contract for a closable stream that can report whether it is open, seek to a position, and
 * read into buffers.
 */
package unnamed;

public interface StreamReader {
   void close();

   boolean isOpen();

   int seekTo(long position);

   int read(MultiHolder holder, BaseBuffer buffer, int flags);
}
