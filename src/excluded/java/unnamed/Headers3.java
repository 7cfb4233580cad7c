/*
 * An immutable header list backed by one flat array of alternating names and values, with
 * case-insensitive lookups by name, iteration as name/value pairs, and text output that masks
 * sensitive values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class Headers3 implements Iterable, MapMarker {
   /**
    * Shared instance with no headers.
    */
   public static final Headers3 EMPTY = new Headers3(new String[0]);
   /**
    * Names sit at even indexes and each one's value at the following odd index.
    */
   public final String[] namesAndValues;

   public Headers3(String[] namesAndValues) {
      this.namesAndValues = namesAndValues;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares the arrays element by element, so order and letter case both matter, unlike get
      // and values.
      if (other instanceof Headers3) {
         String[] otherNamesAndValues = ((Headers3) other).namesAndValues;
         if (Arrays.equals(this.namesAndValues, otherNamesAndValues)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Name matching ignores case; returns null when no name matches or there are no headers.
    */
   public final String get(String name) {
      String[] namesAndValues = this.namesAndValues;
      int i = namesAndValues.length - 2;
      // last is the lowest index reached stepping down by 2 from i toward 0; for a 6-element
      // array, i is 4 and the slots checked are 4, 2 and 0. If the bound lies above i, no slot is
      // visited and null is returned.
      int last = Progressions.lastElement(i, 0, -2);
      if (last <= i) {
         // Walks the name slots from the end, so the last matching header wins.
         for (; !StringsKt.equals(name, namesAndValues[i], true); i -= 2) {
            if (i == last) {
               return null;
            }
         }

         return namesAndValues[i + 1];
      }

      return null;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.namesAndValues);
   }

   @Override
   public final Iterator iterator() {
      // Copies every header into a Pair array first, so the cursor walks that snapshot.
      int size = this.size();
      Pair[] pairs = new Pair[size];

      for (int i = 0; i < size; ++i) {
         String name = StateTwentyOneLayoutHelper.nameAt(this, i);
         String value = StateTwentyOneLayoutHelper.valueAt(this, i);
         pairs[i] = new Pair(name, value);
      }

      return new ArrayCursor(pairs);
   }

   /**
    * Collects matching values in array order, ignoring case; returns an unmodifiable list, or
    * EmptyValueList when none match.
    */
   public final List values(String name) {
      int size = this.size();
      List result = null;
      List matches = null;

      for (int i = 0; i < size; ++i) {
         if (StringsKt.equals(name, StateTwentyOneLayoutHelper.nameAt(this, i), true)) {
            if (matches == null) {
               matches = new ArrayList(2);
            }

            matches.add(StateTwentyOneLayoutHelper.valueAt(this, i));
         }
      }

      if (matches != null) {
         result = Collections.unmodifiableList(matches);
      }

      if (result == null) {
         return EmptyValueList.INSTANCE;
      }

      return result;
   }

   public final int size() {
      // Counts pairs; for a 6-element array this gives 3.
      return this.namesAndValues.length / 2;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      int size = this.size();

      for (int i = 0; i < size; ++i) {
         String name = StateTwentyOneLayoutHelper.nameAt(this, i);
         String value = StateTwentyOneLayoutHelper.valueAt(this, i);
         builder.append(name);
         builder.append(": ");
         // Values of sensitive names are replaced by a fixed mask, so the output is safe to log
         // only as far as SensitiveHeaders recognises the name.
         if (SensitiveHeaders.isSensitive(name)) {
            value = "\u2588\u2588";
         }

         builder.append(value);
         builder.append("\n");
      }

      return builder.toString();
   }
}
