package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A two-value lambda of the merged first-commit holder, its role chosen by [kind]. Kind 7 is the
 * content of an All Sport entry (ComposeUtilsKt.ThemedContent: the entry, a StateThirteen, and the
 * callback its tap reports to), drawn by AllSportEntry.row. Kinds 1 and 11 are built only by files
 * outside the set (ComposeUtilsKt.library, SlotState): other roles of the name, not written here.
 */
public final class PairLambda implements Function2 {
    private final Object first;
    private final Object second;
    private final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            AllSportEntry.row((StateThirteen) first, (Function1) second, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
