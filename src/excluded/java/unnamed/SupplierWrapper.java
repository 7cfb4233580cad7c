/*
 * Zero-argument function over a ContentState whose kind byte picks the result: kind 0 wraps the
 * state's source in a new SourceHolder, and any other kind resolves the state with false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierWrapper implements Function0 {
    public final byte kind;
    public final ContentState owner;

    public SupplierWrapper(ContentState state, byte b) {
        this.kind = b;
        this.owner = state;
    }

    public final Object invoke() {
        byte b = this.kind;
        ContentState state = this.owner;
        switch (b) {
            case 0:
                return new SourceHolder(state.source);
            default:
                return MiscUtils3.resolve(state, false);
        }
    }
}
