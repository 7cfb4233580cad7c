/*
 * Immutable pair of a name and the BindingValue it is bound to.
 */
package unnamed;

public final class NamedBinding {
    public final String name;
    public final BindingValue value;

    public NamedBinding(String name, BindingValue value) {
        this.name = name;
        this.value = value;
    }
}
