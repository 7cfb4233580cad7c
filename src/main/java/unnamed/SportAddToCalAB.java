/*
 * Singleton experiment definition with one key and the single value "on". Equality depends on type
 * alone, and the hash code and name are constants, so all instances of this class compare equal
 * and hash alike.
 */
package unnamed;

import java.util.List;

public final class SportAddToCalAB extends Experiment {
    public static final SportAddToCalAB instance = new SportAddToCalAB("sportapp_mobse_addtocalbutton", java.util.Collections.singletonList("on"));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other SportAddToCalAB instance counts as equal, whatever data it holds.
        return !(obj instanceof SportAddToCalAB) ? false : true;
    }

    public final int hashCode() {
        return 1035942581;
    }

    public final String toString() {
        return "SportAddToCalAB";
    }

    public SportAddToCalAB(String str, List<String> list) {
        super(str, list);
    }
}
