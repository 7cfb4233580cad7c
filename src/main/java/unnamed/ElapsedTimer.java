/*
 * ColorUtils subclass that adds one mutable elapsed-time counter.
 */
package unnamed;

public final class ElapsedTimer extends ColorUtils {
   public long timePassed;
}
