/*
 * An AsyncTask that downloads an image on a background thread and hands the bitmap to a callback.
 * doInBackground logs a deprecation warning, fetches the first URL argument with openStream, and
 * decodes it at full size. The callback in request must be set before the task runs. onPostExecute
 * passes it the bitmap, which is null when the fetch or decode fails. Only kind 0 is handled, and
 * the sole constructor sets that kind.
 */
package unnamed;

import uk.co.quarator.android.sport.feature.widget.headlines.model.BitmapCallback;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FetchTask extends AsyncTask {
    /**
     * Always 0, since the only constructor sets it.
     */
    public final byte kind;
    public Object request;


    public FetchTask() {
        super();
        this.kind = 0;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        switch (this.kind) {
            case 0: {
                String[] params = (String[]) args;
                Log.w("SMP-AN", "*** WARNING ***");
                Log.w("SMP-AN", "*** WARNING ***");
                Log.w("SMP-AN",
                        "*** WARNING ASyncTaskArtworkFetcher is a deprecated class, please implement your own method of fetching artwork");
                Log.w("SMP-AN", "*** WARNING ***");
                Log.w("SMP-AN", "*** WARNING ***");
                // Only the first argument is used; an empty array throws
                // ArrayIndexOutOfBoundsException.
                String url = params[0];
                InputStream stream = null;
                Bitmap result = null;

                try {
                    // A malformed URL throws MalformedURLException from openStream, which the
                    // catch below handles, leaving result null.
                    stream = openStream(url);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 1 decodes the image at full resolution, with no
                    // downscaling.
                    options.inSampleSize = 1;
                    result = BitmapFactory.decodeStream(stream, null, options);
                } catch (IOException exception) {
                    exception.printStackTrace();
                } finally {
                    // The stream is closed on every path, and a failure while closing is ignored.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                return result;
            }
        }
        // Only kind 0 is built here (the search-ad kind is set aside with its constructor).
        throw new IllegalStateException("FetchTask kind " + this.kind);
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.kind) {
            case 0: {
                // request must be a BitmapCallback; it is called on the main thread after
                // super.onPostExecute, with null when the download failed.
                Bitmap bitmap = (Bitmap) result;
                super.onPostExecute(bitmap);
                ((BitmapCallback) this.request).onBitmapLoaded(bitmap);
                return;
            }
        }
    }

    public static InputStream openStream(String urlString) throws IOException {
        // Building the URL happens outside the try, so a malformed string propagates to the caller
        // as an IOException.
        URLConnection urlConnection = new URL(urlString).openConnection();

        try {
            // The cast sits inside the try, so a non-HTTP URL gives ClassCastException here, which
            // is caught and turned into null.
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            connection.setRequestMethod("GET");
            connection.setUseCaches(true);
            connection.connect();
            // Any status other than 200, such as 404 or 304, returns null instead of a stream.
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK ? connection.getInputStream() : null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
