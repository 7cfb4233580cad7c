/*
 * Keeps headers in one flat list of alternating names and values, so pair k sits at indexes 2k and
 * 2k+1. add runs the name and value checks in StateTwentyOneLayoutHelper before handing the pair
 * to addHeader. addLenient splits a raw line without calling those checks. get scans the pairs
 * from the end with a case-insensitive name match, and removeAll deletes matching pairs in place.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class HeaderList {
    public final ArrayList namesAndValues = new ArrayList<>(20);

    public final void add(String str, String str2) {
        str.getClass();
        str2.getClass();
        StateTwentyOneLayoutHelper.checkName(str);
        StateTwentyOneLayoutHelper.checkValue(str2, str);
        StateTwentyOneLayoutHelper.addHeader(this, str, str2);
    }

    public final void addLenient(String str) {
        // The search starts at index 1, so a leading colon is never the separator: ":authority:x"
        // splits at index 10 into ":authority" and "x". The line must be non-empty, because an
        // empty line reaches charAt(0) and throws.
        int b = StringsKt.indexOf(str, ':', 1, false);
        if (b != -1) {
            StateTwentyOneLayoutHelper.addHeader(this, str.substring(0, b), str.substring(b + 1));
        } else if (str.charAt(0) == ':') {
            String substring = str.substring(1);
            StateTwentyOneLayoutHelper.addHeader(this, "", substring);
        } else {
            StateTwentyOneLayoutHelper.addHeader(this, "", str);
        }
    }

    public final String get(String str) {
        str.getClass();
        ArrayList arrayList = this.namesAndValues;
        // The walk goes backward through the name slots, so a name added twice returns its most
        // recently added value.
        int i = arrayList.size() - 2;
        int a = AppUtils.alignToStep(i, 0, -2);
        if (a <= i) {
            while (true) {
                Object obj = arrayList.get(i);
                if (str.equalsIgnoreCase((String) obj)) {
                    break;
                } else if (i == a) {
                    return null;
                } else {
                    i += -2;
                }
            }
            Object obj2 = arrayList.get(i + 1);
            return (String) obj2;
        }
        return null;
    }

    public final void removeAll(String str) {
        str.getClass();
        int i = 0;
        while (true) {
            ArrayList arrayList = this.namesAndValues;
            int size = arrayList.size();
            int i2 = i;
            if (i2 < size) {
                Object obj = arrayList.get(i2);
                if (str.equalsIgnoreCase((String) obj)) {
                    arrayList.remove(i2);
                    arrayList.remove(i2);
                    // Removing the pair shifts the next pair into index i2, so stepping back 2
                    // before the +2 checks that same index again.
                    i2 -= 2;
                }
                i = i2 + 2;
            } else {
                return;
            }
        }
    }
}
