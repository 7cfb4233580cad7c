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

    /**
     * The provider is stored in subtitle and headerContinuation in items. invoke casts them back
     * in that same swapped order.
     */
    public CallbackInvoker(String prefix, String selected, String suffix, Artwork value, TopicModel provider, Function0 headerContinuation, Function0 topicRef, int attrs) {
        kind = 1;
        name = prefix;
        tag = selected;
        label = suffix;
        this.value = value;
        subtitle = provider;
        items = headerContinuation;
        extras = topicRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                String selected = label;
                // The field names do not match their contents: for example, subtitle holds flags
                // in kind 0 and the TopicModel in kind 1.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches pass updateChangedFlags(1). The incoming Integer is only checked
                // for null.
                int conditionCode = RecomposeScopeImplKt.updateChangedFlags(1);
                SharedUtils.renderLabeledRow(name, tag, selected, (String) value, (List) items, (String) subtitle, (List) extras, composer, conditionCode);
                return Unit.INSTANCE;
            default:
                Artwork artwork = (Artwork) value;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int conditionCode2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentHelpers.ShowTopicHeader(name, tag, label, artwork, (TopicModel) subtitle, (Function0) items, (Function0) extras, composer2, conditionCode2);
                return Unit.INSTANCE;
        }
    }
}
