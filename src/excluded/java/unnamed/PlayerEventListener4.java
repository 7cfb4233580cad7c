/*
 * Declares a listener that receives event batches tagged with a phase, and a close notification.
 */
package unnamed;

public interface PlayerEventListener4 extends BaseEventListener {

    public abstract void onEvent(EventBatch3 batch, Phase phase);

    public abstract void onClose();
}
