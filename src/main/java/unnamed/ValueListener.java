/*
 * A callback that receives one value of any type through onValue.
 */
package unnamed;

public interface ValueListener {
   void onValue(Object value);
}
