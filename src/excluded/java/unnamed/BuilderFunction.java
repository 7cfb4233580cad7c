/*
 * Adapts a RestartableComposableLambda to a three-argument function that either renders the lambda
 * or skips the composer group. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BuilderFunction implements TriFunction {
    public final byte kind;
    public final RestartableComposableLambda action;

    public BuilderFunction(RestartableComposableLambda action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kd = this.kind;
        RestartableComposableLambda act = this.action;
        // Kind only decides the type that the first argument is cast to: 0 means String, 1 means
        // ItemScope, and any other value means ModifierDecorator. The three branches otherwise
        // behave the same.
        switch (kd) {
            case 0: {
                String s = (String) first;
                ComposerScope composer = (ComposerScope) second;
                int i = (Integer) third;
                // getClass serves only as a null check and throws NullPointerException for a null
                // first argument; the value is not used otherwise.
                s.getClass();
                // The flags are masked with 0x11, which keeps bits 0 and 4. The first argument is
                // false only when bit 4 is set and bit 0 is clear: i=16 gives false, while i=17
                // and i=0 give true. shouldExecute then chooses between render and skipGroup.
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    act.render(composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope d = (ItemScope) first;
                ComposerScope composer = (ComposerScope) second;
                int i = (Integer) third;
                d.getClass();
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    act.render(composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ModifierDecorator b = (ModifierDecorator) first;
                ComposerScope composer = (ComposerScope) second;
                int i = (Integer) third;
                b.getClass();
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    act.render(composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
