package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Compose UI's layout-node setters (ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) under the names the app's inlined layouts hand to the node
 * updater. Raw Function2 fields, as ComposeUiNode is not visible to Kotlin sources.
 */
@SuppressWarnings("rawtypes")
public final class ComposeNodeKeys {
    public static final Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2 localMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2 keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();

    public static final Function2 setMeasurePolicy = measurePolicy;

    public static final Function2 setLocalMap = localMap;

    public static final Function2 setModifier = modifier;

    private ComposeNodeKeys() {
    }
}
