package unnamed;

/** The helper Singletons shares. */
public final class SingletonHelper {
}
