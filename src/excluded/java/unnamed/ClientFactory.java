/*
 * Collects HTTP settings from an Android context and an existing client, then build() turns them
 * into an ArticleState around a new client. The new client gets the timeout applied to connect,
 * read and write, a cache in the context's cache directory, and a cookie jar that forwards to the
 * current delegate. build refuses to run when the supplied client already caches in that same
 * directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ClientFactory {
    public CookieStoreDelegate delegate;
    public final HttpClientBuilder config;
    public File cacheFile;
    public final File cacheDir;
    public final ArrayList interceptors;
    public long timeout;
    public final UserAgent userAgent;
    public SessionManager2 primaryManager;
    public final SessionManager2 secondaryManager;

    public ClientFactory(Context context, HttpClient clientConfig) {
        ArrayList arrayList = new ArrayList();
        this.interceptors = arrayList;
        this.config = clientConfig.newBuilder();
        this.userAgent = new UserAgent("HTTPClient", "5.2.1").append(UserAgent.DEVICE_USER_AGENT);
        // In milliseconds, so 30000 is 30 seconds; build applies it to all three client timeouts.
        this.timeout = 30000L;
        this.primaryManager = new SessionManager2((byte) 21);
        this.secondaryManager = new SessionManager2((byte) 21);
        this.cacheDir = context.getCacheDir();
        this.delegate = new ComposeHost((byte) 25);
        HttpCache cache = clientConfig.cache;
        // cacheFile is set only when the supplied client has a cache. It stays null otherwise, and
        // build treats null as no conflict.
        if (cache != null) {
            this.cacheFile = cache.diskCache.directory.toFile();
        }
    }

    public final ArticleState build() {
        File cacheDir = this.cacheFile;
        File defaultCacheDir = this.cacheDir;
        ArticleState state = null;

        // If the supplied client already caches in the context's cache directory, the two Files
        // are equal and the else branch raises an error.
        if (!defaultCacheDir.equals(cacheDir)) {
            HttpClientBuilder configBuilder = this.config;
            TimeUnit millis = TimeUnit.MILLISECONDS;
            millis.getClass();
            configBuilder.connectTimeout = TimeoutUtil.toMillis(this.timeout, millis);
            configBuilder.readTimeout = TimeoutUtil.toMillis(this.timeout, millis);
            configBuilder.writeTimeout = TimeoutUtil.toMillis(this.timeout, millis);
            configBuilder.cache = new HttpCache(defaultCacheDir, Integer.MAX_VALUE);
            Object defaultJar = CookieJarBridge.DEFAULT;
            CookieStoreDelegate currentDelegate = this.delegate;
            // The jar takes the delegate held at build time; assigning this.delegate afterwards
            // does not change an already built jar.
            CookieJarBridge jar = new CookieJarBridge();
            jar.delegate = currentDelegate;
            configBuilder.cookieJar = jar;
            HttpClient config = new HttpClient(configBuilder);
            state = new ArticleState();
            state.playerView = new ClientDefaults((byte) 1);
            state.context = this.userAgent;
            // The same interceptors list object is handed over, so later additions to the
            // factory's list are seen through the state.
            state.lock = this.interceptors;
            state.settings = this.primaryManager;
            state.cipherState = this.secondaryManager;
            state.session = config;
        } else {
            // The message ends with the conflicting path so the clash can be found.
            Assertions.throwRuntime(StringHelpers.concatThreeStrings("Cache directory conflicts with the supplied client.  Please supply an alternative (current directory: ", defaultCacheDir.getPath(), ")"));
        }

        return state;
    }
}
