package unnamed;

/** The base of the small holders (ArgbColor, ContextHolder): nothing of its own. */
public abstract class BaseHolder2 {
}
