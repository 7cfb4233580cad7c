/*
 * Acts on a DialogHost according to kind and ignores its argument. Kind 0 shows the host and
 * returns a DialogAction for it. Any other kind runs the host's callback only when its state is
 * enabled, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogActionFunction implements Function1 {
    public final byte kind;
    public final DialogHost host;

    public DialogActionFunction(DialogHost host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.host.show();
                return new DialogAction(this.host, (byte) 0);
            default:
                if (this.host.state.enabled) {
                    this.host.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
