/*
 * Supplier whose invoke makes a new object on each call: kind 0 builds a ServiceView over the
 * owner, and any other kind calls UiHelpers.createFor with the owner and its scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer2 implements Function0 {
    public final byte kind;
    public final ServiceOwner owner;

    public LazyInitializer2(ServiceOwner serviceOwner, byte b) {
        this.kind = b;
        this.owner = serviceOwner;
    }

    @Override
    public final Object invoke() {
        ServiceOwner serviceOwner = this.owner;
        switch (this.kind) {
            case 0:
                return new ServiceView(serviceOwner);
            default:
                return UiHelpers.createFor(serviceOwner, serviceOwner.getScope());
        }
    }
}
