/*
 * Combines two optional comma-separated strings according to one of three modes. REPLACE_MODE
 * keeps the second string. PREFER_FIRST_MODE keeps the first unless it is null. MERGE_MODE strips
 * outer commas from both and joins whatever is non-empty with a single comma. trimCommas does the
 * stripping, and it returns null when nothing but commas remains.
 */
package unnamed;

import android.text.TextUtils;

public final class CommaSeparatedMerger {
    public static final CommaSeparatedMerger REPLACE_MODE = new CommaSeparatedMerger((byte) 0);
    public static final CommaSeparatedMerger PREFER_FIRST_MODE = new CommaSeparatedMerger((byte) 1);
    public static final CommaSeparatedMerger MERGE_MODE = new CommaSeparatedMerger((byte) 2);
    public final byte mode;

    public CommaSeparatedMerger(byte mode) {
        this.mode = mode;
    }

    // Strips leading and trailing commas; returns null when nothing but commas remains.
    public static final String trimCommas(String value) {
        // Null and empty input are returned as given.
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        int end = value.length();
        int start = 0;
        int leading;
        // leading ends at the first non-comma index. For ",a,b," it stops at 1.
        for (leading = 0; leading < value.length() && value.charAt(leading) == ','; leading++) {}
        int previous;
        // end backs off trailing commas. For ",a,b," it stops at 4, giving "a,b".
        for (; end > 0; end = previous) {
            previous = end - 1;
            if (value.charAt(previous) != ',') {
                break;
            }
        }
        // Only an all-comma string lets end fall below leading. For ",,," leading is 3 and end is
        // 0, so the result is null.
        if (end < leading) {
            return null;
        }
        if (leading == 0) {
            // A string with no outer commas is returned as the same instance.
            if (end == value.length()) {
                return value;
            }
        } else {
            start = leading;
        }
        return value.substring(start, end);
    }

    public final String merge(String first, String second) {
        switch (mode) {
            case 0:
                return second;
            case 1:
                return first == null ? second : first;
            default:
                {
                    String trimmedFirst = trimCommas(first);
                    String trimmedSecond = trimCommas(second);
                    // For example, merge(",a", "b,") trims to "a" and "b" and returns "a,b". If
                    // either side trims to empty or null, the other side is returned as is.
                    if (TextUtils.isEmpty(trimmedFirst)) {
                        trimmedFirst = trimmedSecond;
                    } else if (!TextUtils.isEmpty(trimmedSecond)) {
                        trimmedFirst = trimmedFirst + "," + trimmedSecond;
                    }
                    return trimmedFirst;
                }
        }
    }
}
