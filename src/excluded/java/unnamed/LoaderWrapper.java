/*
 * Adds nothing to BaseLoader; it only forwards both constructor arguments.
 */
package unnamed;

public final class LoaderWrapper extends BaseLoader {

    public LoaderWrapper(LoaderSource loaderSource, ClientWrapper clientWrapper) {
        super(loaderSource, clientWrapper);
    }
}
