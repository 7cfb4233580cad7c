/*
 * Routes reads from a source stream through an OutputTee that also holds a buffered stream to a
 * temporary file beside the final cache entry, when the cache directory exists. openStream returns
 * the tee, or the plain stream if no tee was made. After reading, isReady finishes the tee and
 * renames the temp file to the cache entry, while isDisabled finishes it and deletes the temp file
 * instead.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class DiskCacheEditor extends AbstractInputSource {
    public final BufferedInputStream inputStream;
    public final OutputTee cacheOutput;
    public final File tempFile;
    public final File cacheFile;


    public DiskCacheEditor(DiskCache diskCache, BufferedInputStream inputStream, String key) {
        super((byte) 15);
        this.inputStream = inputStream;

        BufferedOutputStream cacheOutput = null;

        File dir = (File) diskCache.directory;
        // A null or missing directory leaves both files null, so isReady and isDisabled then
        // return false.
        boolean canCache = dir != null && dir.exists();
        if (canCache) {
            String str = DiskCache.fileNameFor(key);
            this.cacheFile = new File(dir, str);
            this.tempFile = new File(dir, str + "_temp");

            try {
                cacheOutput = new BufferedOutputStream(new FileOutputStream(tempFile));
            } catch (Exception e) {
                Log.v("DiskCache", "disk cache editor failed to create stream");
            }
        } else {
            this.cacheFile = null;
            this.tempFile = null;
        }

        // A null cacheOutput, from no directory or a failed open, makes openStream fall back to
        // the raw stream.
        this.cacheOutput = cacheOutput != null ?
                new OutputTee(inputStream, cacheOutput) : null;
    }


    @Override
    public InputStream openStream() {
        return cacheOutput != null ? cacheOutput : inputStream;
    }


    @Override
    public boolean isDisabled() {
        if (cacheOutput != null) {
            cacheOutput.finish();
        }

        // Returns true only when a temp file was set up and its delete succeeds.
        return tempFile != null && tempFile.delete();
    }


    @Override
    public boolean isReady() {
        if (cacheOutput != null) {
            cacheOutput.finish();
        }

        // the temp file only becomes the cache entry once it is complete
        return tempFile != null && tempFile.exists() && tempFile.renameTo(cacheFile);
    }
}
