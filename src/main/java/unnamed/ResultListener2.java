/*
 * Callback type with one method, onResult, which receives a CallbackResult.
 */
package unnamed;

public interface ResultListener2 {
  void onResult(CallbackResult result);
}
