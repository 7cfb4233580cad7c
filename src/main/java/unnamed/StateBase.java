package unnamed;

/** The base of SingletonState. */
public abstract class StateBase {
}
