/*
 * Fetches a URL with HttpURLConnection off the main thread and parses the body with a
 * caller-supplied StreamParser. When nothing was fetched, it can fall back to a FileCacheRequest
 * for the same URL. execute drives fetchData, catches any exception, and records it together with
 * responseCode in a WriterOptions item. fetchData sets responseCode as soon as the server answers,
 * so execute can still report the code when fetchData throws afterwards.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class UrlFetchRequest extends BaseRequest
{
    public final HashMap headers;
    public final boolean useCache;
    public final boolean fallbackToCache;
    public final ConfigHolder8 requestBody;
    /**
     * Used for both the connect and the read timeout. As a short, it cannot exceed 32767 ms.
     */
    public final short timeoutMillis;
    public final String url;
    /**
     * Written by fetchData and read by execute. It keeps its previous value, 0 on a new request,
     * when the request fails before a status arrives.
     */
    public int responseCode;
    
    public UrlFetchRequest(final UrlFetchOptions options) {
        this.url = options.url;
        this.headers = options.headers;
        this.timeoutMillis = options.timeoutMillis;
        this.useCache = options.useCache;
        this.fallbackToCache = options.fallbackToCache;
        this.requestBody = options.requestBody;
    }
    
    /**
     * Does not throw for a failed fetch; the exception is kept in the WriterOptions item. The
     * network item is added before any cache items, so it comes first in items. The cache fallback
     * runs only when nothing was fetched, fallbackToCache is set and there is no request body.
     * Cached data is used only if data is still null.
     */
    @Override
    public final NetworkResponse execute(final StreamParser streamParser) {
        final NetworkResponse networkResponse = new NetworkResponse();
        Exception error = null;
        Object fetchData = null;
        try {
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            fetchData = this.fetchData(streamParser);
            final long elapsedRealtime2 = SystemClock.elapsedRealtime();
            // Duration is logged only when MiscUtils3.logLevel is at least 2, and a failed fetch
            // skips it.
            if (MiscUtils3.logLevel >= 2) {
                Log.i("Hauler", String.format("[%s] hurl request duration - %dms", new Object[] { this.logTag(), elapsedRealtime2 - elapsedRealtime }));
            }
        }
        catch (Exception ex) {
            error = ex;
            MiscUtils3.logError(ex, "[%s] network failed", this.logTag());
        }
        final WriterOptions writerOptions = new WriterOptions(false, (byte)4);
        writerOptions.exception = error;
        writerOptions.responseCode = this.responseCode;
        final ArrayList items = networkResponse.items;
        items.add(writerOptions);
        networkResponse.data = fetchData;
        if (fetchData == null && this.fallbackToCache && this.requestBody == null) {
            MiscUtils3.logVerbose("[%s] network - failed, falling back to cache", this.logTag());
            final FileCacheRequest fileCacheRequest = new FileCacheRequest(this.url);
            final NetworkResponse cached = fileCacheRequest.execute(streamParser);
            if (networkResponse.data == null) {
                networkResponse.data = cached.data;
            }
            items.addAll(cached.items);
        }
        return networkResponse;
    }
    
    /**
     * Refuses to run on the main thread or with an empty URL, reporting through Preconditions2.
     * Otherwise it opens the connection, adds the headers, writes any body, checks the status and
     * parses the stream. The finally block disconnects in every outcome.
     */
    public final Object fetchData(final StreamParser streamParser) throws IOException, ParserException {
        final int timeoutMillis = this.timeoutMillis;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            final String url = this.url;
            if (!TextUtils.isEmpty(url)) {
                HttpURLConnection httpURLConnection = null;
                try {
                    MiscUtils3.logVerbose("[%s] network - initiating call for url - %s", this.logTag(), url);
                    httpURLConnection = (HttpURLConnection)new URL(url).openConnection();
                    httpURLConnection.setConnectTimeout(timeoutMillis);
                    httpURLConnection.setReadTimeout(timeoutMillis);
                    // Keeps HttpURLConnection from answering out of its own cache. The only
                    // caching here is the DiskCacheEditor choice below.
                    httpURLConnection.setUseCaches(false);
                    final HashMap headers = this.headers;
                    boolean methodSet = false;
                    if (headers != null) {
                        final Iterator iterator = headers.entrySet().iterator();
                        while (iterator.hasNext()) {
                            final Map.Entry entry = (Map.Entry)iterator.next();
                            final String headerName = (String)entry.getKey();
                            final String headerValue = (String)entry.getValue();
                            MiscUtils3.logVerbose("[%s] network - adding header - %s", this.logTag(), headerName);
                            httpURLConnection.addRequestProperty(headerName, headerValue);
                        }
                    }
                    final ConfigHolder8 requestBody = this.requestBody;
                    if (requestBody != null) {
                        httpURLConnection.setDoOutput(true);
                        // A chunk length of 0 makes HttpURLConnection use its default chunk size,
                        // so the body length need not be set first.
                        httpURLConnection.setChunkedStreamingMode(0);
                        final String requestMethod = null;
                        if (!TextUtils.isEmpty((CharSequence)requestMethod)) {
                            MiscUtils3.logVerbose("[%s] network - setting request method - %s", this.logTag(), requestMethod);
                            httpURLConnection.setRequestMethod(requestMethod);
                            methodSet = true;
                        }
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        final OutputStream out = new BufferedOutputStream(httpURLConnection.getOutputStream());
                        out.write((byte[])requestBody.payload);
                        out.flush();
                        final long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        MiscUtils3.logVerbose("[%s] network - body write took - %dms", this.logTag(), elapsedRealtime2 - elapsedRealtime);
                    }
                    if (!methodSet && !TextUtils.isEmpty((CharSequence)null)) {
                        MiscUtils3.logVerbose("[%s] network - setting request method - %s", this.logTag(), null);
                        httpURLConnection.setRequestMethod(null);
                    }
                    // Stored before the status check. A 404 leaves responseCode at 404 for
                    // execute, while IOException "invalid response code: 404" becomes the recorded
                    // error.
                    this.responseCode = httpURLConnection.getResponseCode();
                    if (this.responseCode >= 400) {
                        throw new IOException("invalid response code: " + this.responseCode);
                    }
                    final InputStream inputStream = httpURLConnection.getInputStream();
                    final BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
                    // DiskCacheEditor is used only for requests with no body, useCache set and
                    // CacheHolder2.diskCache present. Every other request reads through
                    // PassThroughSource.
                    final AbstractInputSource abstractInputSource = (this.useCache && this.requestBody == null && CacheHolder2.diskCache != null) ? new DiskCacheEditor(CacheHolder2.diskCache, bufferedInputStream, url) : new PassThroughSource(bufferedInputStream);
                    Object parse;
                    try {
                        parse = streamParser.parse(abstractInputSource.openStream());
                    }
                    catch (Throwable ex) {
                        // isDisabled is called on the source before the parser's exception is
                        // rethrown unchanged to execute.
                        abstractInputSource.isDisabled();
                        throw ex;
                    }
                    // Keeps the cached copy only when parsing produced a result.
                    if (parse != null) {
                        abstractInputSource.commit();
                    }
                    else {
                        abstractInputSource.isDisabled();
                    }
                    // A null parse result becomes an IOException, after isDisabled was already
                    // called on the source above.
                    if (parse == null) {
                        throw new IOException("data not successfully retrieved/parsed");
                    }
                    return parse;
                }
                finally {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
            Preconditions2.argumentError("url empty or null");
            return null;
        }
        Preconditions2.stateError("cannot run on the main thread");
        return null;
    }
}
