/*
 * Applies a target's current value to a media request when called as a one-argument function, and
 * returns Unit. invoke casts its argument to MediaRequest and passes it, together with
 * target.value, to MediaRequestHelper.apply; both switch branches run the same steps whatever the
 * mode byte.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelAction2 implements Function1 {
    public final byte mode;
    public final ActionTarget target;

    public ChannelAction2(ActionTarget target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object request) {
        byte mode = this.mode;
        ActionTarget target = this.target;
        switch(mode) {
            case 0: {
                // An argument that is not a MediaRequest throws ClassCastException here.
                // target.value is read on every call, not captured at construction, so later
                // changes to it take effect.
                MediaRequest mediaRequest = (MediaRequest)request;
                MediaRequestHelper.apply(mediaRequest, target.value);
                return Unit.INSTANCE;
            }
            default: {
                MediaRequest mediaRequest = (MediaRequest)request;
                MediaRequestHelper.apply(mediaRequest, target.value);
                return Unit.INSTANCE;
            }
        }
    }
}
