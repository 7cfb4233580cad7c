/*
 * Acts as a one-argument function that chooses which of three callbacks handles an item scope. The
 * choice is made from two fixed fields and one live state value. Mode 0 reads the node from the
 * scope's current item and every other mode reads it from the anchor item. The node must be a
 * ViewGroupNode in both cases. All later steps are the same for both modes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectorFunction implements Function1 {
    public final byte mode;
    public final boolean useSecondary;
    public final Function2 overrideCallback;
    public final int limit;
    public final ComposableItemList flagSource;
    public final Function1 primaryTransform;
    public final Function1 fallbackTransform;

    /**
     * The mode comes last and only picks which item supplies the node. The other arguments are
     * kept unchanged for every call to invoke.
     */
    public SelectorFunction(boolean useSecondary, Function2 overrideCallback, int limit,
                            ComposableItemList flagSource, Function1 primaryTransform,
                            Function1 fallbackTransform, byte mode) {
        this.mode = mode;
        this.useSecondary = useSecondary;
        this.overrideCallback = overrideCallback;
        this.limit = limit;
        this.flagSource = flagSource;
        this.primaryTransform = primaryTransform;
        this.fallbackTransform = fallbackTransform;
    }

    @Override
    public final Object invoke(Object p1) {
        byte mode = this.mode;
        Function1 fallbackTransform = this.fallbackTransform;
        Function1 primaryTransform = this.primaryTransform;
        ComposableItemList flagSource = this.flagSource;
        int limit = this.limit;
        Function2 overrideCallback = this.overrideCallback;
        boolean useSecondary = this.useSecondary;
        // The argument must be a DefaultItemScope, or the cast throws ClassCastException before
        // any branch runs.
        ItemScope scope = (DefaultItemScope) p1;
        // Each branch walks the node's children without using them before delegating.
        switch (mode) {
            case 0: {
                ViewNode viewNode = ((Item) scope.currentItem()).node;
                // The cast throws if the item's node is not a ViewGroupNode, even when the
                // callback that ends up chosen never looks at the node.
                ViewGroupNode viewGroupNode = (ViewGroupNode) viewNode;
                if (useSecondary) {
                    int defaultId = ViewNode.DEFAULT_ID;
                    for (Object child : ViewUtils.children(viewGroupNode)) {

                    }
                    // Only this branch receives limit; the other two callbacks get the scope
                    // alone.
                    return overrideCallback.invoke(scope, limit);
                }
                // selectedState is read again on each call, so a change to it since the last call
                // affects the next choice.
                if (((Boolean) flagSource.selectedState.getValue()).booleanValue()) {
                    int defaultId2 = ViewNode.DEFAULT_ID;
                    for (Object child2 : ViewUtils.children(viewGroupNode)) {

                    }
                    return primaryTransform.invoke(scope);
                }
                int defaultId3 = ViewNode.DEFAULT_ID;
                for (Object child3 : ViewUtils.children(viewGroupNode)) {

                }
                return fallbackTransform.invoke(scope);
            }
            default: {
                ViewNode viewNode2 = ((Item) scope.anchorItem()).node;
                ViewGroupNode viewGroupNode2 = (ViewGroupNode) viewNode2;
                if (useSecondary) {
                    int defaultId4 = ViewNode.DEFAULT_ID;
                    for (Object child4 : ViewUtils.children(viewGroupNode2)) {

                    }
                    return overrideCallback.invoke(scope, limit);
                }
                if (((Boolean) flagSource.selectedState.getValue()).booleanValue()) {
                    int defaultId5 = ViewNode.DEFAULT_ID;
                    for (Object child5 : ViewUtils.children(viewGroupNode2)) {

                    }
                    return primaryTransform.invoke(scope);
                }
                int defaultId6 = ViewNode.DEFAULT_ID;
                for (Object child6 : ViewUtils.children(viewGroupNode2)) {

                }
                return fallbackTransform.invoke(scope);
            }
        }
    }
}
