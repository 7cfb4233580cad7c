/*
 * Immutable wrapper around a resolved Link2, whose equality, hash code and string form all come
 * from that single field.
 */
package unnamed;

public final class ResolverResponse2 extends ComposeUtils6 {
    public final Link2 resolvedLink;

    public ResolverResponse2(Link2 resolvedLink) {
        this.resolvedLink = resolvedLink;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is always equal. Otherwise the other object must be a
        // ResolverResponse2 whose link is equal.
        if (this != obj) {
            return (obj instanceof ResolverResponse2) && this.resolvedLink.equals(((ResolverResponse2) obj).resolvedLink);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.resolvedLink.hashCode();
    }

    @Override
    public final String toString() {
        return "ResolverResponse(resolvedLink=" + this.resolvedLink + ")";
    }
}
