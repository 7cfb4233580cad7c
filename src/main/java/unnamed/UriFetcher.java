/*
 * A single-method contract that fetches a Uri with a FetchContext and may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface UriFetcher {

  Object fetch(Uri uri, FetchContext config) throws IOException;
}
