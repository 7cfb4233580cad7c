/*
 * Callback that forwards the stored int to a PlayerEventListener's onRepeatModeChanged; the
 * constructor keeps only that int.
 */
package unnamed;

public final class ValueSetterAction implements ValueCallback2 {
    public final int arg;

    public ValueSetterAction(MediaSourceContext context, int value, PlayerInfo param1, PlayerInfo param2) {
        this.arg = value;
    }

    @Override
    public void invoke(Object listenerObj) {
        ((PlayerEventListener) listenerObj).onRepeatModeChanged(arg);
    }
}
