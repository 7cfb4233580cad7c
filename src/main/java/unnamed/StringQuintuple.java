/*
 * An immutable record of five nullable strings with value equality and a hash code that match
 * field by field.
 */
package unnamed;

import com.google.common.base.Objects;

public final class StringQuintuple {
   public final String first;
   public final String second;
   public final String third;
   public final String fourth;
   public final String fifth;

   public StringQuintuple(String first, String second, String third, String fourth, String fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Subclass instances cannot exist because the class is final, so instanceof is an exact type
      // check.
      if (!(other instanceof StringQuintuple)) {
         return false;
      }

      StringQuintuple that = (StringQuintuple) other;
      // Fields are compared in order with Objects.equal, stopping at the first difference.
      return Objects.equal(this.first, that.first) && Objects.equal(this.second, that.second) && Objects.equal(this.third, that.third) && Objects.equal(this.fourth, that.fourth) && Objects.equal(this.fifth, that.fifth);
   }

   @Override
   public final int hashCode() {
      String first = this.first;
      // Starts from 17 * 31 = 527; a null field adds 0, matching Objects.equal treating two nulls
      // as equal. With all fields null, the result is 527 * 31 * 31 * 31 * 31 = 486695567, and
      // larger sums wrap on int overflow.
      int hash = (527 + (first != null ? first.hashCode() : 0)) * 31;
      String second = this.second;
      hash = (hash + (second != null ? second.hashCode() : 0)) * 31;
      String third = this.third;
      hash = (hash + (third != null ? third.hashCode() : 0)) * 31;
      String fourth = this.fourth;
      hash = (hash + (fourth != null ? fourth.hashCode() : 0)) * 31;
      String fifth = this.fifth;
      return hash + (fifth != null ? fifth.hashCode() : 0);
   }
}
