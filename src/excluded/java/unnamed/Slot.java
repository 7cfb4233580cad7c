/*
 * Pairs a SlotItem with an int index in final fields, next to a CREATOR constant.
 */
package unnamed;

public final class Slot {
  public static final SlotCreator CREATOR = new SlotCreator((byte) 1);
  public final SlotItem item;
  public final int index;

  public Slot(SlotItem item, int index) {
    this.item = item;
    this.index = index;
  }
}
