package unnamed;

/** Base of PairedListHolder. */
public abstract class BaseListHolder {
}
