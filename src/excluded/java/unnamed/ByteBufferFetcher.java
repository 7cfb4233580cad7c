/*
 * Wraps one source object behind the FetchSource contract, with the variant byte choosing how it
 * is delivered. In variant 0 the source is read as a File into a ByteBuffer before it is handed to
 * the callback. Every other variant passes the source object through unchanged. For every variant,
 * cleanup and cancel return without doing anything, and getDataSource reports the same value.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements FetchSource {

    /**
     * Selects the behaviour: 0 means file-to-ByteBuffer loading, and any other value means direct
     * pass-through of the source.
     */
    public final byte variant;
    public final Object source;

    public ByteBufferFetcher(Object source, byte variant) {
        this.variant = variant;
        this.source = source;
    }

    private final void cleanupFileSource() {}

    private final void cleanupObjectSource() {}

    private final void cancelFileSource() {}

    private final void cancelObjectSource() {}

    @Override
    public final Class getDataClass() {
        byte variant = this.variant;
        Object source = this.source;
        switch (variant) {
            default:
                // Pass-through variants report the source's runtime class, so a null source would
                // throw here.
                return source.getClass();
            case 0: {
                Class dataClass = ByteBuffer.class;
                return dataClass;
            }
        }
    }

    @Override
    public final void cleanup() {
        byte variant = this.variant;
        switch (variant) {
            default:
                return;
            case 0: {
            }
        }
    }

    @Override
    public final void cancel() {
        byte variant = this.variant;
        switch (variant) {
            default:
                return;
            case 0: {
            }
        }
    }

    @Override
    public final void loadData(LoadPriority priority, FetchCallback callback) {
        byte variant = this.variant;
        Object source = this.source;
        switch (variant) {
            default:
                // Pass-through delivers the stored object itself, with no copy or conversion.
                callback.onDataReady(source);
                return;
            case 0: {
                try {
                    // Precondition: the source must be a File in variant 0. Only IOException is
                    // caught, so a source of another type ends in an uncaught ClassCastException.
                    ByteBuffer buffer = FileBuffers.read((File) source);
                    callback.onDataReady(buffer);
                } catch (IOException exc) {
                    // The message is logged only when the tag is loggable at level 3, but the
                    // failure is reported to the callback either way.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", exc);
                    }
                    callback.onLoadFailed(exc);
                }
            }
        }
    }

    @Override
    public final int getDataSource() {
        byte variant = this.variant;
        // Both branches return this same value, so the variant does not affect the reported data
        // source.
        byte dataSource = 1;
        switch (variant) {
            default:
                return dataSource;
            case 0: {
                return dataSource;
            }
        }
    }

}
