/*
 * A resource whose compute returns stateRef's valueState value, calling Logger4.fail first when
 * FragmentHostBase.current is not DefaultWrappers.defaultWrapper. matchesKey accepts only that
 * same wrapper. Both methods throw when stateRef is null.
 */
package unnamed;

public final class ProducerState extends ColorResources {
    public DerivedStateBase stateRef;

    @Override // unnamed.ColorResources
    public final Object compute() {
        NodeVisitor nodeVisitor = FragmentHostBase.current;
        this.stateRef.getClass();
        if (nodeVisitor != DefaultWrappers.defaultWrapper) {
            Logger4.fail("Check failed.");
        }
        return this.stateRef.valueState.getValue();
    }

    @Override // unnamed.ColorResources
    public final boolean matchesKey(NodeVisitor nodeVisitor) {
        this.stateRef.getClass();
        return nodeVisitor == DefaultWrappers.defaultWrapper;
    }
}
