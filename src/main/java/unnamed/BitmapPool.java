/*
 * Declares a pool that hands out bitmaps by width, height and config, takes them back, and clears
 * or trims by level.
 */
package unnamed;

import android.graphics.Bitmap;

interface BitmapReusePool {
    void clear();

    Bitmap fetch(int width, int height, Bitmap.Config config);

    Bitmap fetchDirty(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void trimToLevel(int level);
}
