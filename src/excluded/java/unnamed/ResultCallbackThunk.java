/*
 * Zero-argument function that, when invoked, calls the stored one-argument callback with a fixed
 * value chosen by kind, then returns Unit. Each kind maps to either a result singleton or a
 * boolean.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallbackThunk implements Function0 {
    public final byte kind;
    public final Function1 callback;

    /**
     * The ButtonData argument is not stored; kind is fixed at 3, so invoke passes
     * DismissResult.INSTANCE.
     */
    public ResultCallbackThunk(Function1 callback, ButtonData data) {
        super();
        this.kind = 3;
        this.callback = callback;
    }

    public ResultCallbackThunk(Function1 callback, byte kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 4 pass false, kind 8 passes true, and the others pass singleton instances;
        // any unlisted kind, such as 9 or -1, falls to the default and passes false.
        switch(this.kind) {
            case 0: {
                this.callback.invoke(EmptyResult.INSTANCE);
                break;
            }
            case 1: {
                this.callback.invoke(false);
                break;
            }
            case 2: {
                this.callback.invoke("");
                break;
            }
            case 3: {
                this.callback.invoke(DismissResult.INSTANCE);
                break;
            }
            case 4: {
                this.callback.invoke(false);
                break;
            }
            case 5: {
                this.callback.invoke(ClearResult.INSTANCE);
                break;
            }
            case 6: {
                this.callback.invoke(ResetResult.INSTANCE);
                break;
            }
            case 7: {
                this.callback.invoke(ResultStatus.CANCELLED);
                break;
            }
            case 8: {
                this.callback.invoke(true);
                break;
            }
            default: {
                this.callback.invoke(false);
                break;
            }
        }

        // Unit is returned whatever the callback did.
        return Unit.INSTANCE;
    }
}
