/*
 * Receives scroll events with article index, percent and page count, either on hitting a limit or
 * as progress.
 */
package unnamed;

public interface ScrollListener {

    void onScrollLimit(int currentArticleIndex, int percent, int npages, boolean atLimit);

    void onScrollProgress(int currentArticleIndex, int percent, int npages, int total);

}
