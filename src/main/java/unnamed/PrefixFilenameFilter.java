/*
 * Filename filter that accepts a name only when it starts with the stored prefix; the directory
 * argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        // A null name throws NullPointerException.
        return str.startsWith(this.prefix);
    }
}
