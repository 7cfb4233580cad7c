/*
 * A Node2 subclass that prints itself as the literal text <Head>.
 */
package unnamed;

public final class HeadMarker extends Node2 {
  @Override
  public String toString() {
    return "<Head>";
  }
}
