/*
 * Adapts one held Bitmap into a w34: a() ignores its options and returns a z85 over an sw0 of the
 * bitmap, tagged kk2.MEMORY.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSourceFactory implements w34
{
    public final Bitmap bitmap;
    
    public BitmapSourceFactory(final Bitmap bitmap) {
        this.bitmap = bitmap;
    }
    
    @Override
    public final Object a(final fm3 options) {
        return new z85(new sw0(this.bitmap), false, kk2.MEMORY);
    }
}
