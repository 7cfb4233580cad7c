/*
 * A four-argument function that puts a composable lambda in an item slot. It takes the item, an
 * index, the Composer and the changed-bits int, and calls content with the item only when
 * recomposition is needed. Kind 0 treats the item as IconInfo and any other kind as LabelInfo;
 * both branches follow the same steps.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSlotLambda implements Function4 {
    public final byte kind;
    public final ComposableLambda content;

    public ComposableSlotLambda(ComposableLambda content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        ComposableLambda content = this.content;
        switch (kind) {
            case 0: {
                IconInfo icon = (IconInfo) item;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Record whether the argument changed, then skip the body when nothing needs recomposing.
                if ((changed & 6) == 0) {
                    // 4 means the item differs from the last composition and 2 means it is the
                    // same; bits 1 and 2 both clear mean the caller had not decided.
                    changed |= composer.changed(icon) ? 4 : 2;
                }
                // The first argument is false only when bits 0, 1 and 7 read exactly 0x82 (130);
                // e.g. changed 0x82 gives false, 0x83 or 0x02 gives true.
                if (composer.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                    // Only bits 1 to 3 (mask 0xe) are passed on, so content gets the item's change
                    // flags without bit 0 or bit 7; e.g. changed 0x85 passes 0x4.
                    content.invoke(icon, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            default: {
                LabelInfo label = (LabelInfo) item;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The same change check as kind 0, applied to the label.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(label) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x83) != 130, changed & 1)) {
                    content.invoke(label, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
