/*
 * Exposes DefaultScope.INSTANCE as an interface constant, which is implicitly public static final.
 */
package unnamed;

public interface DefaultScopeHolder {
    DefaultScope defaultInstance = DefaultScope.INSTANCE;
}
