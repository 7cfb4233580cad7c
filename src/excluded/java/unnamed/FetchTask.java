package unnamed;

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

/**
 * Background task with two modes picked by kind. Kind 0 decodes a bitmap from a URL. Kind 1 builds
 * a search URL for an ad host and loads it into the host's web view.
 */
public final class FetchTask extends AsyncTask {
    public final byte kind;
    public Object request;

    /**
     * Kind 1. The host supplies the query fields and ad signals, and its web view receives the
     * result.
     */
    public FetchTask(AdWebViewHost request) {
        super();
        this.kind = 1;
        this.request = request;
    }

    /**
     * Kind 0. The URL must be the first argument passed to execute.
     */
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
                String url = params[0];
                InputStream stream = null;
                Bitmap result = null;

                // A non-200 response or a connection failure makes openStream return null, and a
                // null stream decodes to null, so result stays null.
                try {
                    stream = openStream(url);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 1 decodes at full resolution.
                    options.inSampleSize = 1;
                    result = BitmapFactory.decodeStream(stream, null, options);
                } catch (IOException exception) {
                    exception.printStackTrace();
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                return result;
            }
            default: {
                AdWebViewHost requestObject = (AdWebViewHost) this.request;
                try {
                    // Waits at most one second for the signals. On interrupt, failure or timeout,
                    // adSignals keeps its earlier value; if that is null, the URL is built without
                    // signals.
                    requestObject.adSignals = (AdSignals) requestObject.adSignalsFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException exception) {
                    AdLog.logWarningThrowable("", exception);
                } catch (TimeoutException exception) {
                    AdLog.logWarningThrowable("", exception);
                }

                Uri.Builder query = new Uri.Builder();
                query.scheme("https://").appendEncodedPath((String) AdSettings.searchPath.get());
                ArticleState state = requestObject.requestParams;
                query.appendQueryParameter("query", (String) state.lock);
                query.appendQueryParameter("pubId", (String) state.settings);
                query.appendQueryParameter("mappver", (String) state.playerView);
                TreeMap map = (TreeMap) state.cipherState;

                // TreeMap iterates keys in sorted order, so the extra parameters always follow
                // query, pubId and mappver in the same order.
                for (String key : (Set<String>) map.keySet()) {
                    query.appendQueryParameter(key, (String) map.get(key));
                }

                Uri baseUri = query.build();
                AdSignals adData = requestObject.adSignals;
                Uri targetUri;
                if (adData != null) {
                    try {
                        Context context = requestObject.context;
                        // If collecting the signals fails, the URL without signals is used rather
                        // than dropping the load.
                        targetUri = AdSignals.attachSignals(baseUri, adData.signalSource.collect(context));
                    } catch (AdSignalsException exception) {
                        AdLog.logWarningThrowable("Unable to process ad data", exception);
                        targetUri = baseUri;
                    }
                } else {
                    targetUri = baseUri;
                }

                return StringHelpers.concatThreeStrings(requestObject.getBaseUrl(), "#", targetUri.getEncodedQuery());
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) result;
                super.onPostExecute(bitmap);
                ((BitmapCallback) this.request).onBitmapLoaded(bitmap);
                return;
            }
            default: {
                AdWebViewHost requestObject = (AdWebViewHost) this.request;
                String url = (String) result;
                WebView webView = requestObject.webView;
                // Nothing is loaded when the host has no web view or no URL was produced.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
            }
        }
    }

    /**
     * Returns null instead of throwing on a non-200 response, a non-HTTP connection or any failure
     * while connecting. Only building the URL or opening the connection can throw IOException.
     */
    public static InputStream openStream(String urlString) throws IOException {
        URLConnection urlConnection = new URL(urlString).openConnection();

        try {
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            connection.setRequestMethod("GET");
            connection.setUseCaches(true);
            connection.connect();
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK ? connection.getInputStream() : null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
