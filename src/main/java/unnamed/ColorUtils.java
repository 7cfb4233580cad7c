package unnamed;

/** The base of small mutable records (ElapsedTimer, BufferState): nothing of its own. */
public abstract class ColorUtils {
}
