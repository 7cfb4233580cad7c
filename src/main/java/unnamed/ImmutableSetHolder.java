/*
 * Passes the given Set to ContentBase's constructor and adds nothing else.
 */
package unnamed;

import java.util.Set;

public final class ImmutableSetHolder extends ContentBase {
    public ImmutableSetHolder(Set content) {
        super(content);
    }
}
