/*
 * A CompareChain whose outcome is already decided. Every compare method ignores its arguments and
 * returns this same node, and result yields the stored size, so later comparisons in a chain
 * cannot change the value.
 */
package unnamed;

import java.util.Comparator;

public final class FixedSizeNode extends CompareChain {
  public final int size;

  public FixedSizeNode(int size) {
    this.size = size;
  }

  @Override
  public final CompareChain compare(int left, int right) {
    return this;
  }

  @Override
  public final CompareChain compare(Object left, Object right, Comparator comparator) {
    return this;
  }

  @Override
  public final CompareChain compareBooleans(boolean left, boolean right) {
    return this;
  }

  @Override
  public final CompareChain compareBooleansReversed(boolean left, boolean right) {
    return this;
  }

  @Override
  public final int result() {
    return this.size;
  }

}
