/*
 * Implements several callback interfaces on one object that forwards each callback to a single
 * target. The constructor used fixes the target's class. Each method casts target to the class it
 * expects, so a method called on an instance built for another class throws ClassCastException.
 * Only onResult and onFinished branch on type: 3 means an AdHolder target, and any other value
 * means a PlayerSession target. In both branches the target's own lock is held while its fields
 * change.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.nio.charset.Charset;
import java.util.Iterator;

public final class ResultDispatcher2 implements SequenceHandler, AdOverlayHost, EventCallback, ResultListener3, Tokenizer, FrameProcessorFactory {
    public final byte type;
    public final Object target;

    /**
     * Besides storing the tracker, this constructor registers itself as the tracker's listener,
     * which runStage later hands to each stage handler.
     */
    public ResultDispatcher2(StageTracker target) {
        this.type = (byte)7;
        Charset charset = CharsetHolder.DEFAULT;
        this.target = target;
        target.listener = this;
    }

    /**
     * The caller must pick a type that matches target's class, for example 3 for an AdHolder,
     * since onResult and onFinished cast according to it.
     */
    public ResultDispatcher2(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The splitter argument is ignored. Splitting is delegated to a CharSeparatorSplitter built
     * over this object and the input.
     */
    @Override
    public Iterator tokenize(ObjectWrapper splitter, CharSequence charSequence) {
        return new CharSeparatorSplitter(this, charSequence);
    }

    /**
     * The event fields are not used; each call prepares the PlayerCore and then flushes its
     * context's output.
     */
    @Override
    public void onEvent(String text, int durMs, String event, boolean previousItem) {
        PlayerCore core = (PlayerCore) target;
        core.prepare();
        core.context.output.flush();
    }

    /**
     * Only the PlayerCore is kept; the parser holder is not stored.
     */
    public ResultDispatcher2(ParserHolder parserHolder, PlayerCore target) {
        this.type = (byte)2;
        this.target = target;
    }

    /**
     * Only the format info is kept as target, and onValue applies writers to it.
     */
    public ResultDispatcher2(RequestConfig3 requestConfig3, AudioFormatInfo formatInfo, MediaKey mediaKey) {
        this.type = (byte)8;
        this.target = formatInfo;
    }

    @Override
    public void initialize(boolean enabled, Context context, ScheduledSubscriber subscriber) throws
            AdShowException {
        SessionHolder sessionHolder = (SessionHolder) target;
        Object manager = sessionHolder.manager;
        // Failures from setContext are wrapped in InitException and rethrown as AdShowException
        // carrying the original cause. Exceptions from setEnabled, or from the casts, propagate
        // unwrapped.
        try {
            AudioWrapper audioWrapper = (AudioWrapper) manager;
            audioWrapper.setEnabled(enabled);

            try {
                AudioWrapper audio = (AudioWrapper) manager;
                audio.session.setContext(new ContextWrapper2(context));
            } catch (Throwable cause) {
                throw new InitException(cause);
            }

        } catch (InitException initException) {
            throw new AdShowException(initException.getCause());
        }
    }

    public void onSinkError(Exception e) {
        RendererLog.logError("MediaCodecAudioRenderer", "Audio sink error", e);
        ResultHolder2 resultHolder2 = (ResultHolder2) target;
        MultiRoleHelper metrics = resultHolder2.metrics;
        Handler handler = (Handler) metrics.primary;
        // With no handler the error is only logged; otherwise the report is posted to the handler
        // instead of being run on the calling thread.
        if (handler != null) {
            handler.post(new ErrorRunnable(metrics, e, (byte) 6));
        }

    }

    public void runStage(int index, Object input, StageHandler handler) throws StageException {
        StageInput stageInput = (StageInput) input;
        StageTracker tracker = (StageTracker) target;
        // The stage is marked 3 before its handler runs and 4 after it returns. If handle throws,
        // the state stays at 3.
        tracker.setState(index, 3);
        handler.handle(stageInput, tracker.listener);
        tracker.setState(index, 4);
    }

    @Override
    public void onResult(ResultValue result) {
        Object obj3;
        switch(this.type) {
            case 3: {
                AdHolder adHolder = (AdHolder) this.target;
                AdResult asyncResult = (AdResult) result;
                obj3 = adHolder;
                synchronized(obj3) {
                    ((AdHolder)this.target).pending = asyncResult;
                    // The new result is stored as pending and started while the holder's lock is
                    // held.
                    asyncResult.start();
                    return;
                }
            }
            default: {
                PlayerSession playerSession = (PlayerSession) this.target;
                AdPlayback adPlayback = (AdPlayback) result;
                obj3 = playerSession;
                synchronized(obj3) {
                    // Any previous playback is released before the new one replaces it, so at most
                    // one stays current per session.
                    AdPlayback previous = ((PlayerSession)this.target).current;
                    if (previous != null) {
                        previous.release();
                    }

                    PlayerSession session = (PlayerSession)this.target;
                    session.current = adPlayback;
                    AdWebView webView = adPlayback.webView;
                    if (webView != null) {
                        webView.setFullScreenListener(session);
                    }

                    PlayerSession owner = (PlayerSession)this.target;
                    // The event carries the new playback, the session, its event channel and its
                    // nextId value, and is posted before the playback starts.
                    owner.events.post(new PlaybackEvent(adPlayback, owner, owner.events, owner.nextId));
                    adPlayback.start();
                    return;
                }
            }
        }
    }

    @Override
    public void onValue(Object obj) {
        ((PayloadWriter) obj).apply((AudioFormatInfo) this.target);
    }

    @Override
    public void sendDescriptor(Object obj) {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
        try {
            ((RemoteService) this.target).writeDescriptor(descriptor);
        } catch (RemoteException e) {
            // A failed remote call is only logged and is not rethrown to the caller.
            AdLog.logVerboseThrowable("Ad service can't call client", e);

        }
    }

    @Override
    public void sendError(Throwable e) {
        try {
            RemoteService remoteS = (RemoteService) this.target;
            AdConfig config = ErrorMapper.fromThrowable(e);
            // When Flags.isNullOrEmpty reports the throwable's message null or empty, the mapped
            // config's fallback message is sent instead, along with the mapped code.
            String msg = Flags.isNullOrEmpty(e.getMessage()) ? config.fallbackMessage : e.getMessage();
            remoteS.sendError(new ErrorPayload(msg, config.code));
        } catch (RemoteException remoteException) {
            AdLog.logVerboseThrowable("Ad service can't call client", remoteException);
        }
    }

    /**
     * This clears the reference under the same lock onResult uses, without releasing or stopping
     * the cleared object.
     */
    @Override
    public void onFinished() {
        Object obj;
        switch(this.type) {
            case 3:
                obj = (AdHolder) this.target;
                synchronized(obj) {
                    ((AdHolder)this.target).pending = null;
                    return;
                }
            default:
                obj = (PlayerSession) this.target;
                synchronized(obj) {
                    ((PlayerSession)this.target).current = null;
                    return;
                }
        }
    }


}
