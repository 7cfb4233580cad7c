package unnamed;

/** A file-backed entry (FileSource). */
public abstract class FileEntry {
    public final java.io.File file;

    public FileEntry(java.io.File file) {
        this.file = file;
    }
}
