/*
 * StringPair subclass that adds nothing; it hands both strings straight to StringPair.
 */
package unnamed;

public final class NamedPair extends StringPair {
    public NamedPair(String first, String second) {
        super(first, second);
    }
}
