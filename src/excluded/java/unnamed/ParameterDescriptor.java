/*
 * Immutable parameter descriptor: the constructor stores container, name, type, modifier bits,
 * kind and visibility in final fields, each getter returns its field unchanged, and isLocal and
 * isOpen are fixed at false.
 */
package unnamed;

public final class ParameterDescriptor extends ParameterBase {
    public final DeclarationContainer container;
    public final String name;
    public final QueryKey type;
    public final int modifiers;
    public final ParameterKind source;
    public final boolean visible;

    /**
     * Every argument is stored as given with no checks, so a null passes straight through to the
     * matching getter.
     */
    public ParameterDescriptor(DeclarationContainer container, String name, QueryKey type, int modifiers, ParameterKind source, boolean visible) {
        super();
        this.container = container;
        this.name = name;
        this.type = type;
        this.modifiers = modifiers;
        this.source = source;
        this.visible = visible;
    }

    @Override
    public final boolean isLocal() {
        return false;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final NodeFactory getContainer() {
        // The field is declared as DeclarationContainer but is returned where a NodeFactory is
        // expected.
        return this.container;
    }

    @Override
    public final boolean isOpen() {
        return false;
    }

    @Override
    public final int getModifiers() {
        return this.modifiers;
    }

    @Override
    public final ParameterKind getSource() {
        return this.source;
    }

    @Override
    public final QueryKey getType() {
        return this.type;
    }
}
