/*
 * Maps an int's sign to an rtf constant: negative gives b, positive gives c and zero gives a.
 */
package unnamed;

public final class ComparisonResults extends rtf {
   public static final rtf forSign(int value) {
      rtf result;
      if (value < 0) {
         result = rtf.b;
      } else if (value > 0) {
         result = rtf.c;
      } else {
         result = rtf.a;
      }

      return result;
   }
}
