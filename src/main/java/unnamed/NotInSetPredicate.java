/*
 * A Function1 over names that returns Boolean true when the given string is absent from
 * registry.names(). Both kind branches run the same lookup, so every kind gives the same result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NotInSetPredicate implements Function1 {

    public final byte kind;
    public final NameRegistry registry;

    public NotInSetPredicate(NameRegistry registry, byte b) {
        this.kind = b;
        this.registry = registry;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException before any lookup.
        String name = (String) obj;
        boolean contains;
        switch (this.kind) {
            case 0:
                contains = this.registry.names().contains(name);
                break;
            default:
                contains = this.registry.names().contains(name);
                break;
        }
        // The membership result is negated, so a name found in the set gives false.
        return !contains;
    }
}
