package uk.co.quarator.android.sport.assets;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text file from the app's assets and hands it to a callback, which gives the text the
 * form its user needs.
 */
public final class AssetLoader {

    /** Turns the text of a loaded asset into the form its user needs. */
    public interface Callback {
        String onLoaded(String text);
    }

    private AssetLoader() {
    }

    /**
     * Returns the asset's UTF-8 text as the callback gives it back.
     *
     * @throws IOException when the asset is missing or cannot be read
     */
    public static String load(Context context, String fileName, Callback callback) throws IOException {
        InputStream input = context.getAssets().open(fileName);
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return callback.onLoaded(output.toString("UTF-8"));
        } finally {
            input.close();
        }
    }
}
