/*
 * Padding value with start, top, end and bottom, each of which must be non-negative. getStart
 * returns start under Ltr and end under any other direction; getEnd does the reverse. So callers
 * resolve the two horizontal sides through the layout direction rather than reading the fields.
 * Equality needs all four values to match under FloatChecker.equalsRaw. hashCode folds them in the
 * same order, and toString labels them as PaddingValues.
 */
package unnamed;

public final class PointerState implements Sink {
   public final float bottom;
   public final float end;
   public final float start;
   public final float top;

   public PointerState(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      boolean nonNegative;
      // The fields are assigned before this check. Every comparison with NaN is false, so a NaN
      // value counts as negative here too.
      if (start >= 0.0F && top >= 0.0F && end >= 0.0F && bottom >= 0.0F) {
         nonNegative = true;
      } else {
         nonNegative = false;
      }

      if (!nonNegative) {
         // Reached when any one of the four values is below zero or NaN.
         Checks.fail("Padding must be non-negative");
      }
   }

   @Override
   public final float getBottom() {
      return this.bottom;
   }

   @Override
   public final float getStart(LayoutDirection direction) {
      float value;
      // For example, start 4 and end 8 give getStart 4 under Ltr and 8 under any other direction.
      if (direction == LayoutDirection.Ltr) {
         value = this.start;
      } else {
         value = this.end;
      }

      return value;
   }

   @Override
   public final float getEnd(LayoutDirection direction) {
      float value;
      if (direction == LayoutDirection.Ltr) {
         value = this.end;
      } else {
         value = this.start;
      }

      return value;
   }

   @Override
   public final float getTop() {
      return this.top;
   }

   @Override
   public final boolean equals(Object other) {
      boolean isPadding = other instanceof PointerState;
      boolean result = false;
      if (!isPadding) {
         return false;
      } else {
         PointerState padding = (PointerState)other;
         // All four pairs must match. The first mismatch ends the chain, leaving result false.
         if (FloatChecker.equalsRaw(this.start, padding.start) && FloatChecker.equalsRaw(this.top, padding.top) && FloatChecker.equalsRaw(this.end, padding.end) && FloatChecker.equalsRaw(this.bottom, padding.bottom)) {
            result = true;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int startHash = Float.hashCode(this.start);
      // Start's hash times 31, then top and end are folded in through hashStep with multiplier 31,
      // and bottom's hash is added last. Equal paddings therefore hash alike.
      int hash = ConcatFormatter.hashStep(ConcatFormatter.hashStep(startHash * 31, this.top, 31), this.end, 31);
      return Float.hashCode(this.bottom) + hash;
   }

   @Override
   public final String toString() {
      String startText = FloatChecker.valueToString(this.start);
      String topText = FloatChecker.valueToString(this.top);
      String endText = FloatChecker.valueToString(this.end);
      String bottomText = FloatChecker.valueToString(this.bottom);
      // Produces text of the form PaddingValues(start=…, top=…, end=…, bottom=…), with each number
      // formatted by FloatChecker.valueToString.
      return ConcatFormatter.endConcat(
              ConcatFormatter.beginConcat("PaddingValues(start=", startText, ", top=", topText, ", end="),
              endText,
              ", bottom=",
              bottomText,
              ")");
   }
}
