// Library-copy roles of unnamed.ThrowHelper, set aside from it; not built.
// Library: the IMA SDK's shaded protobuf (com.google.ads.interactivemedia.v3.internal: zzaef, zzaeg); nothing in the app calls them.

package unnamed;

import com.google.ads.interactivemedia.v3.internal.zzaef;
import com.google.ads.interactivemedia.v3.internal.zzaeg;

    public static void throwInternal() {
        // Wrapping in rethrow lets a checked exception escape a method with no throws clause;
        // rethrow never returns, so the outer throw is never reached.
        throw rethrow(new zzaef());
    }

    public static void throwParseException(String exceptionMsg) {
        throw rethrow(new zzaeg(exceptionMsg));
    }

