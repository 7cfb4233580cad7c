/*
 * Opens a file from the app's assets for a loader callback, and kind picks the form: 0 opens an
 * AssetFileDescriptor through openFd, any other kind an InputStream through open. loadData stores
 * what it opened in data and hands it to the callback, and cleanup later closes that same object,
 * so cleanup only has work after a successful loadData. When opening fails, the error is reported
 * through onLoadFailed rather than thrown.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFetcher implements Fetcher {
    public final byte kind;
    public final AssetManager assetManager;
    public final String assetPath;
    /**
     * Stays null until loadData succeeds, and cleanup does nothing while it is null.
     */
    public Object data;

    public AssetFetcher(AssetManager assetManager, String assetPath, byte kind) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final Class getDataClass() {
        // Must match the type that loadData opens for the same kind.
        switch (kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    @Override
    public final void cleanup() {
        Object obj = data;
        if (obj == null) {
            return;
        }
        // Close failures are swallowed, so cleanup never passes on an IOException.
        try {
            switch (kind) {
                case 0: {
                    ((AssetFileDescriptor) obj).close();
                    break;
                }
                default: {
                    ((InputStream) obj).close();
                    break;
                }
            }
        } catch (IOException unused) {
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(LoadPriority priority, FetchCallback callback) {
        try {
            switch (kind) {
                case 0: {
                    Object obj = assetManager.openFd(assetPath);
                    data = obj;
                    callback.onDataReady(obj);
                    return;
                }
                default: {
                    AssetManager assetManager = this.assetManager;
                    String assetPath = this.assetPath;
                    InputStream obj = assetManager.open(assetPath);
                    data = obj;
                    callback.onDataReady(obj);
                    return;
                }
            }
        } catch (IOException e) {
            // 3 is Log.DEBUG, so the failure is only logged when debug logging is on for this tag.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final int getDataSource() {
        return 1;
    }
}
