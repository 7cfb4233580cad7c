/*
 * A key whose equality and hash depend only on its type, with customTargeting always shown as null
 * in its string form.
 */
package unnamed;

public final class PlaceholderKey {
    public final PlaceholderType type;

    public PlaceholderKey(PlaceholderType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlaceholderKey) {
                PlaceholderKey key = (PlaceholderKey) other;
                if (this.type == key.type) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Needs a non-null type; equals compares type by reference.
        return this.type.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "GamaPlaceholder(type=" + this.type + ", customTargeting=" + null + ")";
    }
}
