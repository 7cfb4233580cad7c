package unnamed;

/** The base of SingletonTag. */
public abstract class TagBase {
}
