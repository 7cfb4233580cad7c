package unnamed;

/**
 * Shared steps over the app's int-coded enums (their codes start at 1: an identity status 1 valid,
 * 2 no date, 3 expired; a user-state change reason; a reporting profile...) and one text step.
 */
public final class BitUtil {

    private BitUtil() {
    }

    /** Whether the coded value is the given code (callers test a status or reason against one code). */
    public static boolean hasFlag(int value, int code) {
        return value == code;
    }

    /** Every code of an enum of count entries, in order: 1..count. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /**
     * Whether code is one of an enum's codes (they start at 1): SharedUtils.buildAnalyticsEvent
     * checks the code 2 before it reads the device; the result is not used there.
     */
    public static boolean check(int code) {
        return code >= 1;
    }

    /** first followed by second (a null second reads "null", as string concatenation does). */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Ends a data-style toString: appends the last value and the closing text (AudioTrackInfo). */
    public static String appendClosing(StringBuilder sb, boolean value, String closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    /** A layout node's composition locals then its composite key hash (NodeUpdates.setLocalsAndHash; ComposeLambda3's search column). */
    public static void setLocalsAndHash(androidx.compose.runtime.Composer composer, androidx.compose.runtime.CompositionLocalMap locals,
            kotlin.jvm.functions.Function2<? super androidx.compose.ui.node.ComposeUiNode, ? super androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> setter,
            int hash, androidx.compose.runtime.Composer nodeComposer) {
        NodeUpdates.setLocalsAndHash(composer, locals, setter, hash, nodeComposer);
    }

    /** The name of an app-type code (AtiMediaTracker's channel is the app type: 2, "mobile-app"). */
    public static String encodeFlags(int code) {
        return EnumNames.appTypeName(code);
    }
}
