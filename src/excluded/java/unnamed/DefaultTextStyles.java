/*
 * Exposes one shared constant holding the TitleLarge value of ctc.
 */
package unnamed;

public abstract class DefaultTextStyles {
    public static final ctc titleLargeStyle = ctc.TitleLarge;
}
