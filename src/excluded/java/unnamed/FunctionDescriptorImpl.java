/*
 * NamedFunction descriptor that adds five final fields (source, return type info, visibility,
 * extra info and container), four of which have getters. copy creates a new descriptor that keeps
 * these five fields, takes a new kind, context, containing declaration, owner and annotations, and
 * carries over inheritedState.
 */
package unnamed;

public final class FunctionDescriptorImpl extends NamedFunction implements CombinedConsumer {
    public final Message2 source;
    public final ReturnTypeInfo returnTypeInfo;
    public final MultiTypeHolder visibilityInfo;
    public final ExtraInfo extraInfo;
    public final DescribableValue containerInfo;

    public FunctionDescriptorImpl(Declaration containingDeclaration, NamedFunction original, ContextHolder2 contextHolder,
                                  Identifier name, int kind, Message2 source, ReturnTypeInfo returnTypeInfo,
                                  MultiTypeHolder visibilityInfo, ExtraInfo extraInfo,
                                  DescribableValue containerInfo, Annotations annotations) {
        // A null annotations argument becomes Annotations.EMPTY, so copy may pass null through.
        super(containingDeclaration, original, contextHolder, name, kind,
                annotations == null ? Annotations.EMPTY : annotations);
        this.source = source;
        this.returnTypeInfo = returnTypeInfo;
        this.visibilityInfo = visibilityInfo;
        this.extraInfo = extraInfo;
        this.containerInfo = containerInfo;
    }

    @Override
    public final CallableDescriptor copy(int kind, ContextHolder2 contextHolder,
                          Declaration containingDeclaration, OwnerDescriptor newOwner,
                          Identifier name, Annotations annotations) {
        // newOwner is cast to NamedFunction and becomes the copy's original, so it must be one; a
        // null name keeps this descriptor's name.
        FunctionDescriptorImpl functionDescriptorImpl = new FunctionDescriptorImpl(containingDeclaration,
                (NamedFunction) newOwner,
                contextHolder,
                name != null ? name : getName(),
                kind,
                this.source,
                this.returnTypeInfo,
                this.visibilityInfo,
                this.extraInfo,
                this.containerInfo,
                annotations);
        // inheritedState is not a constructor argument, so it is copied by hand, or the copy would
        // lose that state.
        functionDescriptorImpl.inheritedState = this.inheritedState;
        return functionDescriptorImpl;
    }

    @Override 
    public final MultiTypeHolder getVisibility() {
        return this.visibilityInfo;
    }

    @Override 
    public final ReturnTypeInfo getReturnTypeInfo() {
        return this.returnTypeInfo;
    }

    @Override 
    public final DescribableValue getContainer() {
        return this.containerInfo;
    }

    @Override 
    public final MessageBase getSource() {
        return this.source;
    }
}
