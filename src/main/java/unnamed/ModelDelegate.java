package unnamed;

/** The delegate a ModelHolder holds. */
public interface ModelDelegate {
}
