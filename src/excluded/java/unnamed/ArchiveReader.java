/*
 * Closeable reader exposing an archive's metadata, path, file system and byte source.
 */
package unnamed;

public interface ArchiveReader extends AutoCloseable {
   DiskPath getMetadata();

   ArchivePath getPath();

   FileSystemHandle getFileSystem();

   ByteSource source();
}
