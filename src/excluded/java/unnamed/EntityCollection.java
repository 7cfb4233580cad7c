/*
 * Typed container holding a mutable list of items, tagged with one ClassKey shared by every
 * instance.
 */
package unnamed;

import java.util.ArrayList;

public final class EntityCollection implements TypedElement {
    public static final ClassKey TYPE = new ClassKey(ClassReflector.factory.kotlinClassOf(EntityCollection.class));
    public final ArrayList items = new ArrayList<>();

    @Override
    public final ClassKey getType() {
        return TYPE;
    }
}
