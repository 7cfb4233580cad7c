/*
 * Video controller whose playback and query methods all fail. Each one throws a RemoteException
 * and sends it through rethrowUndeclared, so the checked exception reaches callers even though
 * these overrides declare none. The only working state is the events listener. setVideoController
 * stores it and getListener reads it, both under the same lock.
 */
package unnamed;

import android.os.RemoteException;

public final class VideoControllerStub extends VideoControllerBase {
    /**
     * Volatile and also guarded by lock; setVideoController and getListener are its only accessors
     * here.
     */
    public volatile VideoEventsListener listener;
    public final Object lock = new Object();

    @Override
    public final float getAspectRatio() {
        try {
            // The throw is caught at once and rethrown unchanged, so callers receive the
            // RemoteException itself, not a wrapper.
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final float getCurrentTime() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final float getDuration() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final VideoEventsListener getListener() {
        VideoEventsListener current;
        synchronized (this.lock) {
            current = this.listener;
        }
        return current;
    }

    @Override
    public final int getPlaybackState() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final boolean hasVideoContent() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final boolean isMuted() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final boolean isPlaying() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final void pause() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final void play() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final void setMuted(boolean z) {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    @Override
    public final void setVideoController(VideoEventsListener listener) {
        synchronized (this.lock) {
            this.listener = listener;
        }
    }

    @Override
    public final void stop() {
        try {
            throw new RemoteException();
        } catch (Throwable th) {
            throw rethrowUndeclared(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUndeclared(Throwable th) throws T {
        // At call sites T is inferred as RuntimeException, so the cast is erased and any Throwable
        // is thrown as it is. The RuntimeException return type only lets callers write throw.
        throw (T) th;
    }
}
