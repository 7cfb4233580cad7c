package unnamed;

/** The value NamedBinding pairs with a name. */
public interface BindingValue {
}
