/*
 * Runs one deferred action on a payload when run is called, with kind choosing the action: request
 * audio focus once, clear a heartbeat state machine's paused flag, mark a holder as playing and
 * notify its callback, hide a loading indicator, or send a signal on a channel. The class the
 * payload must have depends on kind, and a mismatched payload throws ClassCastException inside
 * run.
 */
package unnamed;

import android.media.AudioManager;

import uk.co.quarator.smpan.HeartbeatStateMachine;

public final class DeferredTask2 implements PlaybackListener4 {
    public final byte kind;
    public final Object payload;

    public DeferredTask2(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch(kind) {
            case 0: {
                PreferenceHolder holder = (PreferenceHolder)payload;
                // The flag makes the request happen at most once while it stays true. It is set to
                // true whatever the platform call returns.
                if (!holder.focusRequested) {
                    AudioFocusHandler handler = (AudioFocusHandler)holder.handler;
                    ContextSource contextSource = (ContextSource)handler.handler;
                    ContentBridge bridge = (ContentBridge)contextSource;
                    AudioManager audioManager = (AudioManager)bridge.delegate;
                    // The handler itself is registered as the focus listener, and the AudioManager
                    // is reached through the handler's ContextSource cast to ContentBridge.
                    audioManager.requestAudioFocus(handler, 3, 1);
                    holder.focusRequested = true;
                }
                break;
            }
            case 1: {
                HeartbeatStateMachine stateMachine = (HeartbeatStateMachine)payload;
                stateMachine.paused = false;
                break;
            }
            case 2: {
                NotificationHolder notificationHolder = (NotificationHolder)payload;
                // This single assignment stores PlaybackStatus.Playing in the holder's
                // notificationId field and also yields the value reported to the callback. With no
                // callback set, the field still changes but nobody is told.
                PlaybackStatus status = (PlaybackStatus) (notificationHolder.notificationId = PlaybackStatus.Playing);
                StateCallback callback = (StateCallback)notificationHolder.callback;
                if (callback != null) {
                    callback.invoke(status);
                }
                break;
            }
            case 3: {
                LoadingIndicator loadingIndicator = (LoadingIndicator)payload;
                loadingIndicator.hideLoading();
                break;
            }
            default: {
                // Kinds 0 to 3 are handled above, so any other value, negative ones included,
                // sends a Signal built from byte 17.
                Channel2 ref = (Channel2)payload;
                ref.send(new Signal((byte) 17));
                break;
            }
        }

    }

    private final void noopA() {
    }

    private final void noopB() {
    }

    private final void noopC() {
    }

    private final void noopD() {
    }

    private final void noopE() {
    }

    @Override
    public final void onIdle() {
        byte kind = this.kind;
    }
}
