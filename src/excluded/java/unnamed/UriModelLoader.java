/*
 * Model loader for media URIs. handles accepts a Uri only on Android Q or later, and only when
 * AndroidApiCompat recognises it as a media store URI. buildLoadData pairs a MediaUriSource key
 * with a MediaFetcher that carries both delegate loaders, the requested size, the options and the
 * data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriModelLoader implements ModelLoader {

    public final Context appContext;
    public final ModelLoader primaryLoader;
    public final ModelLoader fallbackLoader;
    public final Class dataClass;


    public UriModelLoader(Context appContext, ModelLoader primaryLoader, ModelLoader fallbackLoader, Class dataClass) {
        // The application context is kept instead of the one passed in, so a short-lived context
        // given here is not held.
        this.appContext = appContext.getApplicationContext();
        this.primaryLoader = primaryLoader;
        this.fallbackLoader = fallbackLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object data) {
        Uri uri = (Uri) data;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && AndroidApiCompat.isMediaStoreUri(uri);
    }


    @Override
    public final LoadResult buildLoadData(Object model, int width, int height, ModelOptions options) {
        Uri uri = (Uri) model;
        MediaUriSource source = new MediaUriSource(uri);
        Object fetcherState = MediaFetcher.SHARED_STATE;
        MediaFetcher fetcher = new MediaFetcher(
                this.appContext,
                this.primaryLoader,
                this.fallbackLoader,
                uri,
                width,
                height,
                options,
                this.dataClass
        );
        return new LoadResult(source, fetcher);
    }
}
