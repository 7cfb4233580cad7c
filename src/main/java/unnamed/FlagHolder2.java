/*
 * Message3 that carries a single boolean, fixed by its constructor.
 */
package unnamed;

public final class FlagHolder2 implements Message3 {
  public final boolean flag;

  public FlagHolder2(boolean onlyListener) {
    this.flag = onlyListener;
  }
}
