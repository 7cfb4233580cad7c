/*
 * Action wrapping one Link2. Equality and hash code depend only on the link, and toString prints
 * it.
 */
package unnamed;

public final class LinkAction implements Action {
    public final Link2 link;

    public LinkAction(Link2 link) {
        this.link = link;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // link must be non-null, since equals and hashCode call it directly. Only another
        // LinkAction can be equal.
        if (obj instanceof LinkAction) {
            return this.link.equals(((LinkAction) obj).link);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return "LinkAction(link=" + this.link + ")";
    }
}
