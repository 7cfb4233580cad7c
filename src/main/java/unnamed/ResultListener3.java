/*
 * Callback interface with onResult taking a ListenerResult and a no-argument onFinished.
 */
package unnamed;

public interface ResultListener3 {

    public abstract void onFinished();

    public abstract void onResult(ListenerResult result);
}
