/*
 * Wraps a Content through ContentBase and prints it as "{Transient} : " followed by its type.
 */
package unnamed;

public final class TransientWrapper extends ContentBase {
    public TransientWrapper(Content content) {
        super(content);
    }

    @Override
    public final String toString() {
        return "{Transient} : " + getType();
    }
}
