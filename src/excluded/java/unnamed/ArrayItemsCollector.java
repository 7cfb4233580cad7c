/*
 * A singleton step operation that treats argument 0 of the append context as an object array and
 * adds its elements, in order, to the slot table.
 */
package unnamed;

public final class ArrayItemsCollector extends AbstractStepOp {
  public static final ArrayItemsCollector INSTANCE;

  static {
    ArrayItemsCollector instance = new ArrayItemsCollector(0, 1, 1);
    INSTANCE = instance;
  }

  @Override
  public final void execute(final AppendContext aec, final SlotTable slots, final RecordScope scope, final ChangeTracker tracker, final Anchor anchor) {
    // If argument 0 is not an Object array the cast throws ClassCastException; an empty array adds
    // nothing.
    Object[] items = (Object[]) aec.getArgument(0);
    int count = items.length;

    for (int index = 0; index < count; ++index) {
      slots.add(items[index]);
    }

  }

  public ArrayItemsCollector(final int ints, final int objects, final int groups) {
    super(ints, objects, groups);
  }
}
