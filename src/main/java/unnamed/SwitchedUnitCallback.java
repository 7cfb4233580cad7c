/*
 * Kotlin no-argument callback on an AdSdkManager. Kind 0 casts the manager's third field to a
 * MessageHandlerMap and dispatches a connect-ack message through it; any other kind calls
 * showLoadedState. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedUnitCallback implements Function0 {
    public final byte kind;
    public final AdSdkManager manager;

    public SwitchedUnitCallback(AdSdkManager manager, byte kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MessageHandlerMap) this.manager.third).dispatchMessage(ConnectAckMessage.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.manager.showLoadedState();
                return Unit.INSTANCE;
        }
    }
}
