// Library-copy roles of unnamed.AudioFocusHandler, set aside from it; not built.
// Library: androidx.media AudioFocusRequestCompat / media3 AudioFocusManager (focus changes reposted to the caller's Handler).

package unnamed;

import android.os.Handler;

// kinds 1 and other: copy of the focus-change listener that reposts each change to a Handler
            case 1:
                ((Handler) handler).post(new ListenerRunnable(this, i, (byte) 1));
                return;
            default:
                CallbackRunnable callbackRunnable = new CallbackRunnable(this, i, (byte) 8);
                ((Handler) handler).post(callbackRunnable);
                return;

// the Handler constructor used only by those kinds
    public AudioFocusHandler(byte b, Handler handler, Object obj) {
        this.kind = b;
        this.target = obj;
        this.handler = handler;
    }
