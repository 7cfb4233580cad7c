/*
 * Model loader for Uris whose scheme is http or https: it wraps the Uri's string form in a URL
 * model and delegates load building to another loader.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader
implements ResourceLoader {
    /**
     * HashSet matching is exact and case-sensitive, so a scheme of "HTTP" is not handled, and a
     * null scheme gives false.
     */
    public static final Set supportedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));
    public final ResourceLoader delegate;

    public HttpUriLoader(ResourceLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(Object object) {
        Uri uri = (Uri) object;
        return supportedSchemes.contains(uri.getScheme());
    }

    @Override
    public final LoadRequest buildLoadData(Object object, int n, int n2, ModelOptions modelOptions) {
        // Width, height and options pass through to the delegate unchanged.
        Uri uri = (Uri) object;
        UrlModel url = new UrlModel(uri.toString());
        return this.delegate.buildLoadData(url, n, n2, modelOptions);
    }
}
