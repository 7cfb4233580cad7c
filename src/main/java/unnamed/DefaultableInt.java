/*
 * Int-valued setting that exposes both a default and a current value.
 */
package unnamed;

public interface DefaultableInt {
   int getDefault();

   int getValue();
}
