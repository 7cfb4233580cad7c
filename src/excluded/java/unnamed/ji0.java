/*
 * Encodes a p77 value as the messagingClientEvent field of the output context. The static
 * initializer builds the field descriptor b once, with a one-entry map keyed by w79.class, and
 * every call reuses it.
 */
package unnamed;

import java.util.HashMap;

public final class ji0 implements bz7 {
    public static final ji0 a = new ji0();
    public static final x34 b;

    static {
        HashMap hashMap = BitUtil.mapOf(w79.class, new fb0(1));
        b = new x34("messagingClientEvent", BitUtil.copyOf(hashMap));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        p77 event = (p77) obj;
        cz7 context = (cz7) obj2;
        context.a(b, event.a);
    }
}
