/*
 * Value holder for eight float spacings that are compared with p93.e field by field and printed
 * through p93.h under the labels rsu0 to rsu7. Two instances are equal only when all eight fields
 * match, and hashCode folds the fields in order with ArgUtil.hashFloat.
 */
package unnamed;

public final class ResponsiveSpacing {
   public final float spacing0;
   public final float spacing1;
   public final float spacing2;
   public final float spacing3;
   public final float spacing4;
   public final float spacing5;
   public final float spacing6;
   public final float spacing7;

   public ResponsiveSpacing(float spacing0, float spacing1, float spacing2, float spacing3, float spacing4, float spacing5, float spacing6, float spacing7) {
      this.spacing0 = spacing0;
      this.spacing1 = spacing1;
      this.spacing2 = spacing2;
      this.spacing3 = spacing3;
      this.spacing4 = spacing4;
      this.spacing5 = spacing5;
      this.spacing6 = spacing6;
      this.spacing7 = spacing7;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ResponsiveSpacing)) {
            return false;
         }

         ResponsiveSpacing spacing = (ResponsiveSpacing)other;
         // Each pair is tested with p93.e rather than ==, so equality follows that helper's rule
         // for each float; the first mismatch returns false.
         if (!p93.e(this.spacing0, spacing.spacing0) || !p93.e(this.spacing1, spacing.spacing1) || !p93.e(this.spacing2, spacing.spacing2) || !p93.e(this.spacing3, spacing.spacing3) || !p93.e(this.spacing4, spacing.spacing4) || !p93.e(this.spacing5, spacing.spacing5) || !p93.e(this.spacing6, spacing.spacing6) || !p93.e(this.spacing7, spacing.spacing7)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Read from the inside out: spacing0's hash times 31 is the seed, then ArgUtil.hashFloat
      // folds in spacing1 to spacing6 in turn with 31, and spacing7's hash is added last with no
      // multiplier.
      return Float.hashCode(this.spacing7) + ArgUtil.hashFloat(ArgUtil.hashFloat(ArgUtil.hashFloat(ArgUtil.hashFloat(ArgUtil.hashFloat(ArgUtil.hashFloat(Float.hashCode(this.spacing0) * 31, this.spacing1, 31), this.spacing2, 31), this.spacing3, 31), this.spacing4, 31), this.spacing5, 31), this.spacing6, 31);
   }

   public String toString() {
      // All eight values are formatted with p93.h before any text is built.
      String text0 = p93.h(this.spacing0);
      String text1 = p93.h(this.spacing1);
      String text2 = p93.h(this.spacing2);
      String text3 = p93.h(this.spacing3);
      String text4 = p93.h(this.spacing4);
      String text5 = p93.h(this.spacing5);
      String text6 = p93.h(this.spacing6);
      String text7 = p93.h(this.spacing7);
      // Labels read rsu0 to rsu7, not the field names. The builder takes two ArgUtil.appendFour
      // calls, and appendFourToString then ends the text with ')'.
      StringBuilder builder = ArgUtil.newBuilder("ResponsiveSpacing(rsu0=", text0, ", rsu1=", text1, ", rsu2=");
      ArgUtil.appendFour(builder, text2, ", rsu3=", text3, ", rsu4=");
      ArgUtil.appendFour(builder, text4, ", rsu5=", text5, ", rsu6=");
      return ArgUtil.appendFourToString(builder, text6, ", rsu7=", text7, ")");
   }
}
