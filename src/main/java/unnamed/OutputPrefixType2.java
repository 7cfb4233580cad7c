/*
 * Four named constants, each wrapping its own name string that toString returns. Equality is by
 * identity, and the public constructor allows further instances, which never equal the constants
 * even with the same name.
 */
package unnamed;

public final class OutputPrefixType2 {
    public static final OutputPrefixType2 TINK;
    public static final OutputPrefixType2 CRUNCHY;
    public static final OutputPrefixType2 LEGACY;
    public static final OutputPrefixType2 NO_PREFIX;
    public final String name;

    static {
        OutputPrefixType2 outputPrefixType2 = new OutputPrefixType2("TINK");
        TINK = outputPrefixType2;
        OutputPrefixType2 outputPrefixType22 = new OutputPrefixType2("CRUNCHY");
        CRUNCHY = outputPrefixType22;
        OutputPrefixType2 outputPrefixType23 = new OutputPrefixType2("LEGACY");
        LEGACY = outputPrefixType23;
        OutputPrefixType2 outputPrefixType24 = new OutputPrefixType2("NO_PREFIX");
        NO_PREFIX = outputPrefixType24;
    }

    public OutputPrefixType2(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
