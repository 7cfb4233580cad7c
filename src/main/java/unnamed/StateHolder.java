package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A holder of state, merged by the shrinker from several roles:
 * <ul>
 * <li>an observable value ({@link #getValue()}, {@link #setValue(Object)}), backed by Compose
 * snapshot state so a composition reading it is redrawn when it changes (a toggled flag, the
 * comparison a flow collector keeps);</li>
 * <li>the player's last media progress ({@link #state}), which it hands, wrapped in a
 * {@link ScopeHolder2}, to every consumer that registers for ScopeHolder2 events on the player's
 * event bus (PlayingState registers it as that event's producer).</li>
 * </ul>
 * (src/excluded/java/unnamed/StateHolder.java, outside the cluster, is a text-selection holder of
 * another version under this name.)
 */
public class StateHolder implements EventProducer {
    public Object state;

    private final MutableState<Object> value = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public Object getValue() {
        return value.getValue();
    }

    public void setValue(Object newValue) {
        value.setValue(newValue);
    }

    /** The player's progress, as the progress poller stores it ({@link #state}). */
    public MediaProgress getMediaProgress() {
        return (MediaProgress) state;
    }

    public void setMediaProgress(MediaProgress progress) {
        state = progress;
    }

    @Override
    public void invoke(EventConsumer<Object> consumer) {
        Object progress = state;
        if (progress != null) {
            consumer.invoke(new ScopeHolder2((MediaProgress) progress));
        }
    }
}
