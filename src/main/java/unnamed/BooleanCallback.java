/*
 * A callback that receives a single boolean value when a change happens.
 */
package unnamed;

public interface BooleanCallback {
    void onChanged(boolean newValue);
}
