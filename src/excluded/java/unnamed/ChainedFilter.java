/*
 * Filter whose combine pairs the argument, first, with its own next filter, second.
 */
package unnamed;

public final class ChainedFilter extends BaseFilter {
   public Filter next;

   @Override
   public final Filter combine(Filter other) {
      Filter current = this.next;
      return new CombinedFilter(other, current);
   }
}
