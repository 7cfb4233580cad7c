/*
 * Property reference that stores its own name and forwards owner lookup, get and invoke to its
 * receiver. The receiver must implement SubjectLink, or each forwarded call throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class NamedPropertyReference extends PropertyReferenceBase implements SubjectLink {
    public final String name;

    public NamedPropertyReference(Function0 function0, String str) {
        super(function0);
        // A null name is rejected here with NullPointerException.
        str.getClass();
        this.name = str;
    }

    @Override
    public final Owner getOwner() {
        return ((SubjectLink) getReceiver()).getOwner();
    }

    @Override
    public final Object get(Object obj) {
        return ((SubjectLink) getReceiver()).get(obj);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SubjectLink) getReceiver()).invoke(obj);
    }
}
