package unnamed;

/** The base BaseFragmentState narrows. */
public abstract class AbstractState {
}
