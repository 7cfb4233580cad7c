/*
 * A Runnable that forwards one status event to a subtitles listener held by an adapter. The kind
 * byte, fixed at construction, chooses which event is sent: 0 started, 1 stopped, 2 error, and any
 * other value finished.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public final SubtitlesStatusListenerAdapter target;

    public final byte kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                {
                    // The listener comes from listenerRef each time the runnable runs, and a null
                    // result means no callback is made.
                    SubtitlesStatusListener statusListener = (SubtitlesStatusListener)target.listenerRef.get();
                    if (statusListener != null)
                        statusListener.onStarted();
                    return;
                }
            }
            case 1: {
                {
                    SubtitlesStatusListener statusListener = (SubtitlesStatusListener)target.listenerRef.get();
                    if (statusListener != null)
                        statusListener.onStopped();
                    return;
                }
            }
            case 2: {
                {
                    SubtitlesStatusListener statusListener = (SubtitlesStatusListener)target.listenerRef.get();
                    if (statusListener != null)
                        statusListener.onError();
                    return;
                }
            }
            // Every kind other than 0, 1 or 2 ends up here, so a new kind value reports finished
            // unless a case is added for it.
            default: {
                {
                    SubtitlesStatusListener statusListener = (SubtitlesStatusListener)target.listenerRef.get();
                    if (statusListener != null)
                        statusListener.onFinished();
                    return;
                }
            }
        }
    }

    public CallbackRunner(SubtitlesStatusListenerAdapter subtitlesStatusListenerAdapter,byte b) {
        kind = b;
        target = subtitlesStatusListenerAdapter;
    }
}
