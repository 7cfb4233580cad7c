package unnamed;

/**
 * Field spec whose minimum width and space padding follow the given padding mode.
 */
public final class SpacingSpec extends UnsignedFieldSpec {

   public final Duration2 spacing;

   public SpacingSpec(Duration2 spacingSpec) {
      super(FieldRefs.primary, spacingSpec == Duration2.ZERO ? 2 : 1, spacingSpec == Duration2.SPACE ? 2 : null);
      this.spacing = spacingSpec;
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof SpacingSpec) {
         return this.spacing == ((SpacingSpec)other).spacing;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.spacing.hashCode();
   }
}
