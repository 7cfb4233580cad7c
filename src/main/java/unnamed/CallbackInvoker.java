/*
 * Captures the arguments for SharedUtils.summaryCard and replays them as a Compose restart lambda.
 * The constructor sets kind 0 and stores seven values. invoke does not branch on kind; it ignores
 * the passed int, derives changed flags with updateChangedFlags(1), and calls summaryCard with the
 * stored values and the given Composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 for two composables; kind records which constructor ran and which call invoke
 * makes.
 * Kind 1 (ComponentHelpers.ShowTopicHeader's restart) is set aside in CallbackInvoker.roles.java.
 */
public final class CallbackInvoker implements Function2 {
    public final byte kind;
    public final String name;
    public final String tag;
    public final String label;
    public final Object value;
    public final Object items;
    public final Object subtitle;
    public final Object extras;

    /**
     * The fields keep summaryCard's argument order: prefix, selected, suffix, value, extra pages,
     * flags and callbacks. attrs is not stored.
     */
    public CallbackInvoker(String prefix, String selected, String suffix, String value, List extraPages, String flags, List callbacks, int attrs) {
        kind = 0;
        name = prefix;
        tag = selected;
        label = suffix;
        this.value = value;
        items = extraPages;
        subtitle = flags;
        extras = callbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            default:
                // label holds the constructor's suffix and is passed as summaryCard's third
                // argument.
                String selected = label;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int conditionCode = RecomposeScopeImplKt.updateChangedFlags(1);
                SharedUtils.summaryCard(name, tag, selected, (String) value, (List) items, (String) subtitle, (List) extras, composer, conditionCode);
                return Unit.INSTANCE;
        }
    }
}
