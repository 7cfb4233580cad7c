/*
 * A pooled key for bitmaps made of a size and a Bitmap.Config, which returns itself to its pool on
 * release; two keys match on those two values only.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements Poolable {
    public final BitmapPool pool;

    public Bitmap.Config config;
    public int size;

    @Override
    public final void release() {
        // Hands this same key back to the pool that created it, so it may be handed out again
        // later.
        pool.put(this);
    }

    public BitmapKey(BitmapPool bitmapPool) {
        super();
        pool = bitmapPool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapKey other)
            return size == other.size && Equality.areEqual(config,other.config);
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, size 4 with a null config hashes to 124.
        return size * 31 + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return BitmapKeyFormatter.format(size,config);
    }
}
