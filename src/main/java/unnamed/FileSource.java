/*
 * Abstract FileEntry subclass that only passes its file to the superclass.
 */
package unnamed;

import java.io.File;

public abstract class FileSource extends FileEntry {
    public FileSource(File file) {
        super(file);
    }
}
