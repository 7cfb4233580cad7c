package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The setters that the app's hand-compiled layouts (Row, Column, Box emitted node by node) hand to
 * the node updater: Compose UI's ComposeUiNode setters for the measure policy, the resolved
 * composition locals, the composite key hash and the modifier, under each name the composables
 * use. Java, because ComposeUiNode is published to inlined code only and Kotlin sources cannot
 * name it.
 */
public final class NodeSetters {
    /** The sign-in toolkit's set-up (AuthToolkitUtils.initAuthToolkit) makes one for its components, which read nothing from it. */
    public NodeSetters() {
    }

    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> MEASURE_POLICY = setMeasurePolicy;

    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = setLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMap = setLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = setLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = setLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = setLocals;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> LOCAL_MAP = setLocals;

    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> setKey = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = setCompositeKeyHash;
    public static final Function2<ComposeUiNode, Integer, Unit> COMPOSITE_KEY_HASH = setCompositeKeyHash;

    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, Modifier, Unit> modifier = setModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = setModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = setModifier;
    public static final Function2<ComposeUiNode, Modifier, Unit> MODIFIER = setModifier;
}
