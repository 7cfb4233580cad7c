/*
 * Exposes a captured ShareEvent's value as a no-argument function. Each branch of the switch,
 * including default, returns bias.value, so kind never changes the result. The value is read at
 * each invoke rather than fixed at construction, so later changes to the event's value show
 * through.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier3 implements Function0 {
    /**
     * Any byte is accepted. Values 0 to 27 and all others reach the same result.
     */
    public final byte kind;
    public final ShareEvent bias;

    public ValueSupplier3(ShareEvent shareEvent, byte b) {
        this.kind = b;
        this.bias = shareEvent;
    }

    /**
     * Every call returns the event's current value; a null bias throws NullPointerException,
     * whatever the kind.
     */
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ShareEvent bias = this.bias;
        switch (kind) {
            case 0:
                return bias.value;
            case 1:
                return bias.value;
            case 2:
                return bias.value;
            case 3:
                return bias.value;
            case 4:
                return bias.value;
            case 5:
                return bias.value;
            case 6:
                return bias.value;
            case 7:
                return bias.value;
            case 8:
                return bias.value;
            case 9:
                return bias.value;
            case 10:
                return bias.value;
            case 11:
                return bias.value;
            case 12:
                return bias.value;
            case 13:
                return bias.value;
            case 14:
                return bias.value;
            case 15:
                return bias.value;
            case 16:
                return bias.value;
            case 17:
                return bias.value;
            case 18:
                return bias.value;
            case 19:
                return bias.value;
            case 20:
                return bias.value;
            case 21:
                return bias.value;
            case 22:
                return bias.value;
            case 23:
                return bias.value;
            case 24:
                return bias.value;
            case 25:
                return bias.value;
            case 26:
                return bias.value;
            case 27:
                return bias.value;
            default:
                return bias.value;
        }
    }
}
