/*
 * Names the files for one disk cache entry. For each value index it gives the clean file key.N and
 * the temporary dirty file key.N.tmp in the cache directory, and keeps one length per value. The
 * value count is 1 when the cache's hasValue flag is set and 0 otherwise. With precomputeFiles
 * set, the names are built once in the constructor; otherwise each getter builds them on every
 * call.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEntry {
    public final DiskCache cache;
    public File[] cleanFiles;
    public boolean readable;
    public ConfigurableHelper editor;
    public File[] dirtyFiles;
    public final long[] lengths;
    public final String key;

    public DiskCacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        int valueCount = cache.hasValue ? 1 : 0;
        File directory = cache.directory;
        this.lengths = new long[valueCount];
        if (cache.precomputeFiles) {
            this.cleanFiles = new File[valueCount];
            this.dirtyFiles = new File[valueCount];
            StringBuilder sb = new StringBuilder(key);
            sb.append('.');
            // Saves the length of "key." so that setLength can trim back to it for the next index;
            // key "a" at index 0 gives a.0, then a.0.tmp, then resets to "a.".
            int length = sb.length();
            for (int index = 0; index < valueCount; index++) {
                sb.append(index);
                this.cleanFiles[index] = new File(directory, sb.toString());
                sb.append(".tmp");
                this.dirtyFiles[index] = new File(directory, sb.toString());
                sb.setLength(length);
            }
        }
    }

    public final File getCleanFile(int index) {
        File[] fileArr = this.cleanFiles;
        if (fileArr != null) {
            return fileArr[index];
        }
        return new File(this.cache.directory, StringBuilderUtil.appendToString(new StringBuilder(this.key), ".", index));
    }

    public final File getDirtyFile(int index) {
        File[] fileArr = this.dirtyFiles;
        if (fileArr != null) {
            return fileArr[index];
        }
        StringBuilder sb = new StringBuilder(this.key);
        sb.append('.');
        sb.append(index);
        sb.append(".tmp");
        return new File(this.cache.directory, sb.toString());
    }

    public final String formatLengths() {
        StringBuilder sb = new StringBuilder();
        // Each length gets a leading space, so lengths {12, 7} give " 12 7" and an empty array
        // gives "".
        for (long length : this.lengths) {
            sb.append(' ');
            sb.append(length);
        }
        return sb.toString();
    }
}
