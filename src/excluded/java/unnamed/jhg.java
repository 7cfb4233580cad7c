/*
 * Groups four values fixed at construction: a source, an Android MediaFormat, a format object and
 * a Surface.
 */
package unnamed;

import android.media.MediaFormat;
import android.view.Surface;

public final class jhg {
    public final qhg a;
    public final MediaFormat b;
    public final lyd c;
    public final Surface d;

    public jhg(qhg source, MediaFormat mediaFormat, lyd format, Surface surface) {
        this.a = source;
        this.b = mediaFormat;
        this.c = format;
        this.d = surface;
    }
}
