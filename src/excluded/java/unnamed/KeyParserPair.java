/*
 * Pairs a key type URL in byte form with the deriver that parses keys for it.
 */
package unnamed;

public final class KeyParserPair {
    public final KeyDeriver primitiveParser;
    public final TypeUrlBytes keyTemplate;

    public KeyParserPair(TypeUrlBytes keyTemplate, KeyDeriver keyDeriver) {
        this.primitiveParser = keyDeriver;
        this.keyTemplate = keyTemplate;
    }
}
