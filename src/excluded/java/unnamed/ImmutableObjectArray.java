/*
 * An immutable list view over the first length slots of an object array, with a shared empty
 * instance and a shared iterator over it. The array is stored, not copied, so whoever passes it in
 * must not change it afterwards.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableCollectionBase {
  public static final ImmutableObjectArray EMPTY;
  public static final ImmutableListIterator EMPTY_ITERATOR;

  public final transient Object[] elements;

  /**
   * This is the logical size: get, size and copyInto go by it, not by elements.length, so any
   * slots past it are ignored.
   */
  public final transient int length;

  static {
    Object[] noElements = new Object[0];
    ImmutableObjectArray empty = new ImmutableObjectArray(noElements, 0);
    EMPTY = empty;
    EMPTY_ITERATOR = new ImmutableListIterator(empty, 0);
  }

  public ImmutableObjectArray(final Object[] elements, final int length) {
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final Object[] backingArray() {
    return this.elements;
  }

  @Override
  public final Object get(final int index) {
    // The index is checked against length, and a null slot inside that range throws
    // NullPointerException.
    ComposeUiHelpers.checkIndex(index, this.length);
    Object element = this.elements[index];
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int startOffset() {
    return 0;
  }

  @Override
  public final int endOffset() {
    return this.length;
  }

  @Override
  public final int copyInto(final Object[] target) {
    Object[] source = this.elements;
    int count = this.length;
    // The target must hold at least length slots; the return value is the number copied, e.g. 3
    // for a three-element list.
    System.arraycopy(source, 0, target, 0, count);
    return count;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
