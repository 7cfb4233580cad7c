package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shrunk code's outlined null failure under its short name: g(message) throws the
 * NullPointerException with the message, as Kotlin's Intrinsics.throwJavaNpe does (ComposeHelpers'
 * requireNonNull, ErrorUtils' "null cannot be cast to non-null type" casts).
 */
public final class ad7 {
    private ad7() {
    }

    public static void g(String message) {
        Intrinsics.throwJavaNpe(message);
    }
}
