/*
 * Forwards a Message3 to a fragment chosen by $id: ids 0 and 7 send to a named child fragment,
 * every other id sends to the parent fragment. Each branch first null-checks the message, so a
 * null argument throws NullPointerException before anything is sent, and every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentNavigationAction implements Function1 {
    public final byte $id;
    /**
     * Receives every message; this object only decides the route.
     */
    public final MessageHandlerMap navigator;

    /**
     * b is stored as $id and stays fixed for the life of the instance.
     */
    public FragmentNavigationAction(MessageHandlerMap appServiceHub, byte b) {
        this.$id = b;
        this.navigator = appServiceHub;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any value not listed in the cases, negative bytes included, falls to the default and
        // goes to the parent.
        byte b = this.$id;
        MessageHandlerMap appServiceHub = this.navigator;
        switch (b) {
            case 0:
                Message3 message3 = (Message3) obj;
                // getClass serves as the null check; its value is discarded.
                message3.getClass();
                // Id 0 targets the child with the ContentRootFragment tag, one of only two routes
                // that name a child.
                appServiceHub.sendToChild(message3, "ContentRootFragment");
                return Unit.INSTANCE;
            case 1:
                Message3 message32 = (Message3) obj;
                message32.getClass();
                // Ids 1 to 6 and 8 to 16 all share this parent route; they are kept apart only by
                // their id, so changing one case's target leaves the others alone.
                appServiceHub.sendToParentFragment(message32);
                return Unit.INSTANCE;
            case 2:
                Message3 message33 = (Message3) obj;
                message33.getClass();
                appServiceHub.sendToParentFragment(message33);
                return Unit.INSTANCE;
            case 3:
                Message3 message34 = (Message3) obj;
                message34.getClass();
                appServiceHub.sendToParentFragment(message34);
                return Unit.INSTANCE;
            case 4:
                Message3 message35 = (Message3) obj;
                message35.getClass();
                appServiceHub.sendToParentFragment(message35);
                return Unit.INSTANCE;
            case 5:
                Message3 message36 = (Message3) obj;
                message36.getClass();
                appServiceHub.sendToParentFragment(message36);
                return Unit.INSTANCE;
            case 6:
                Message3 message37 = (Message3) obj;
                message37.getClass();
                appServiceHub.sendToParentFragment(message37);
                return Unit.INSTANCE;
            case 7:
                Message3 message38 = (Message3) obj;
                message38.getClass();
                // Id 7 targets the child tagged AppCoreMyTopicsFragment.
                appServiceHub.sendToChild(message38, "AppCoreMyTopicsFragment");
                return Unit.INSTANCE;
            case 8:
                Message3 message39 = (Message3) obj;
                message39.getClass();
                appServiceHub.sendToParentFragment(message39);
                return Unit.INSTANCE;
            case 9:
                Message3 message310 = (Message3) obj;
                message310.getClass();
                appServiceHub.sendToParentFragment(message310);
                return Unit.INSTANCE;
            case 10:
                Message3 message311 = (Message3) obj;
                message311.getClass();
                appServiceHub.sendToParentFragment(message311);
                return Unit.INSTANCE;
            case 11:
                Message3 message312 = (Message3) obj;
                message312.getClass();
                appServiceHub.sendToParentFragment(message312);
                return Unit.INSTANCE;
            case 12:
                Message3 message313 = (Message3) obj;
                message313.getClass();
                appServiceHub.sendToParentFragment(message313);
                return Unit.INSTANCE;
            case 13:
                Message3 message314 = (Message3) obj;
                message314.getClass();
                appServiceHub.sendToParentFragment(message314);
                return Unit.INSTANCE;
            case 14:
                Message3 message315 = (Message3) obj;
                message315.getClass();
                appServiceHub.sendToParentFragment(message315);
                return Unit.INSTANCE;
            case 15:
                Message3 message316 = (Message3) obj;
                message316.getClass();
                appServiceHub.sendToParentFragment(message316);
                return Unit.INSTANCE;
            case 16:
                Message3 message317 = (Message3) obj;
                message317.getClass();
                appServiceHub.sendToParentFragment(message317);
                return Unit.INSTANCE;
            default:
                Message3 message318 = (Message3) obj;
                message318.getClass();
                // Same parent route as the numbered cases, so a new id needs no case of its own
                // unless it must reach a child.
                appServiceHub.sendToParentFragment(message318);
                return Unit.INSTANCE;
        }
    }
}
