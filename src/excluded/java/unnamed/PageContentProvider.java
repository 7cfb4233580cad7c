/*
 * Supplies RequestParams through getSession and ImagePainter through getConfig.
 */
package unnamed;

public interface PageContentProvider {
    RequestParams getSession();

    ImagePainter getConfig();
}
