/*
 * Builds rewinders for InputStream data. getDataClass reports InputStream, and build wraps the
 * given stream together with the shared byte pool in a CookieManagerWrapper.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamLoaderFactory implements RewinderFactory {
    public final BytePool pool;

    public InputStreamLoaderFactory(BytePool pool) {
        this.pool = pool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Rewinder build(Object obj) {
        // A non-InputStream argument fails here with a ClassCastException.
        InputStream inputStream = (InputStream) obj;
        return new CookieManagerWrapper(inputStream, pool);
    }
}
