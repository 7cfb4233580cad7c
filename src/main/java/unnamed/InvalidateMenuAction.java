/*
 * Zero-argument action on an activity owner. Id 0 returns the owner itself. Any other id makes the
 * host activity invalidate its options menu and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvalidateMenuAction implements Function0 {
    public final byte id;
    public final ActivityOwner owner;

    @Override
    public final Object invoke() {
        byte b = this.id;
        ActivityOwner activityOwner = this.owner;
        switch (b) {
            case 0:
                return activityOwner;
            default:
                activityOwner.getHostActivity().invalidateOptionsMenu();
                return Unit.INSTANCE;
        }
    }

    public InvalidateMenuAction(ActivityOwner activityOwner, byte b) {
        this.id = b;
        this.owner = activityOwner;
    }
}
