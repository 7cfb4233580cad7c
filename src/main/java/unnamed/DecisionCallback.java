/*
 * Single-method callback that receives one boolean result.
 */
package unnamed;

public interface DecisionCallback {
   void onResult(boolean value);
}
