/*
 * Supplies a value from an x03 owner on invoke. Kind 0 returns the i49 from owner.W().T().g(),
 * creating one with d3d.p and T()'s type when it is null. Any other kind returns h01.R(owner,
 * true).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ModelValueProvider implements Function0 {
    public final byte kind;
    public final x03 owner;

    public ModelValueProvider(x03 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        v03 owner = this.owner;
        switch (kind) {
            case 0: {
                i49 value = owner.W().T().g();
                // Create the value when it is missing and give it the same type
                if (value == null) {
                    value = d3d.p(owner.W().T(), nf9.e);
                    value.o3(owner.W().T().getType());
                }
                return value;
            }
            default:
                return h01.R(owner, true);
        }
    }
}
