/*
 * Three nullability qualifiers, with ordinals 0 to 2 in declared order.
 */
package unnamed;

public enum NullabilityQualifier {
   FORCE_FLEXIBILITY,
   NULLABLE,
   NOT_NULL;

   private NullabilityQualifier() {
   }
}
