/*
 * Value type that pairs a file name with its bytes; equality, hashing and the text form are all
 * based on the name and the byte contents.
 */
package unnamed;

import java.util.Arrays;

public final class InMemoryFile extends FileBase {
    public final byte[] contents;
    public final String filename;

    public InMemoryFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FileBase) {
            FileBase file = (FileBase) o;
            InMemoryFile other = (InMemoryFile) file;
            String otherFilename = other.filename;
            // Two files are equal when their names match and their arrays hold the same bytes
            // element by element, not just when they share an array reference.
            if (this.filename.equals(otherFilename)) {
                boolean isInMemory = file instanceof InMemoryFile;
                byte[] otherContents = isInMemory ? ((InMemoryFile) file).contents : other.contents;
                if (Arrays.equals(this.contents, otherContents)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash and the content hash using the multiplier 1000003, so equal names
        // and contents give equal hashes, as equals requires.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String toString() {
        // Every byte is printed as a signed decimal, so large contents produce long strings.
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
