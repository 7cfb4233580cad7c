/*
 * Holds two separate setups that share loosely typed fields. In the Context setup, b() builds a
 * PushDispatchTask from the fields. In the handler setups, d or j copy the current listeners into
 * a task on queuedEvents, c or i move the queued tasks to runningQueue and run them in order, and
 * e or k release every holder. Methods a and c–g cast the fields to the HandlerClock constructors'
 * types, and h–l cast them to the LooperClock ones.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.urbanairship.push.PushMessage;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

public final class ListenerDispatcher {
    public final Object clock;
    /**
     * Handler setups keep the listener holder set here; the Context setup's b() reads it as the
     * provider class name.
     */
    public Serializable listeners;
    /**
     * In the handler setups, e or k set this under lock, after which a and h add nothing; the
     * Context setup's b() passes it on as a flag.
     */
    public boolean released;
    /**
     * Receives onIterationFinished for pending holders on release; in the Context setup, b() reads
     * it as the PushMessage.
     */
    public Object invoker;
    public final Object lock;
    public final Object runningQueue;
    public final Object queuedEvents;
    public final Object handlerWrapper;
    /**
     * When true, g and l require the caller to be on the handler's looper thread.
     */
    public boolean checkThread;

    /**
     * The Context setup fills clock, handlerWrapper, runningQueue, queuedEvents and lock with push
     * collaborators; listeners and invoker stay null until assigned, and b() needs both.
     */
    public ListenerDispatcher(Context context) {
        super();
        this.clock = new ActionDispatcher5((byte) 22);
        context.getClass();
        this.handlerWrapper = context.getApplicationContext();
        this.runningQueue = new NotificationDispatcher(context);
        JobScheduler2 scheduler = JobScheduler2.instance;
        this.queuedEvents = FragmentHostBase.jobScheduler(context);
        PlaybackSession session = PlaybackSession.instance;
        // The session is shared. The second check inside the class lock reuses a session another
        // thread stored in the meantime, and a new session's dispatcher is registered for activity
        // lifecycle callbacks before it is published.
        if(session == null) {
            synchronized(PlaybackSession.class) {
                session = PlaybackSession.instance;
                if(session == null) {
                    session = new PlaybackSession();
                    Context appContext = context.getApplicationContext();
                    appContext.getClass();
                    ((Application)appContext).registerActivityLifecycleCallbacks(((LifecycleCallbacks)session.dispatcher));
                    PlaybackSession.instance = session;
                }
            }
        }

        this.lock = session;
    }

    /**
     * Each handler setup gets a fresh lock and two empty deques, and creates its handler on the
     * given looper with a callback bound to this dispatcher.
     */
    public ListenerDispatcher(CopyOnWriteArraySet listeners, Looper looper, LooperClock clock, IterationListener invoker, boolean checkThread) {
        super();
        this.clock = clock;
        this.listeners = listeners;
        this.invoker = invoker;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        this.handlerWrapper = clock.createHandler(looper, new HandlerCallback(this, (byte) 2));
        this.checkThread = checkThread;
    }

    public ListenerDispatcher(Looper looper, HandlerClock clock, IterationEvent invoker) {
        this(new CopyOnWriteArraySet(), looper, clock, invoker);
    }

    public ListenerDispatcher(CopyOnWriteArraySet listeners, Looper looper, HandlerClock clock, IterationEvent invoker) {
        super();
        this.clock = clock;
        this.listeners = listeners;
        this.invoker = invoker;
        this.lock = new Object();
        this.runningQueue = new ArrayDeque();
        this.queuedEvents = new ArrayDeque();
        this.handlerWrapper = clock.createHandler(looper, new ListenerSetCallback(this));
        this.checkThread = true;
    }

    public ListenerDispatcher(Looper looper, LooperClock clock, IterationListener invoker) {
        this(new CopyOnWriteArraySet(), looper, clock, invoker, true);
    }

    /**
     * Wraps the listener in a holder and adds it under lock; after release the call does nothing.
     */
    public void a(Object object) {
        synchronized(this.lock) {
            if(this.released) {
                return;
            }

            ((CopyOnWriteArraySet)this.listeners).add(new ListenerHolder(object));
        }
    }

    /**
     * listeners must hold the provider class name and invoker the push message; otherwise fail is
     * called with a message naming the missing one.
     */
    public PushDispatchTask b() {
        String providerClass = ((String)this.listeners);
        if(providerClass == null) {
            Preconditions2.fail("Provider class missing");
            return null;
        }

        PushMessage message = (PushMessage)this.invoker;
        if(message == null) {
            Preconditions2.fail("Push message missing");
            return null;
        }

        return new PushDispatchTask(((Context)this.handlerWrapper), message, providerClass, this.released, this.checkThread, ((Function1)this.clock), ((NotificationDispatcher)this.runningQueue), ((JobScheduler2)this.queuedEvents), ((PlaybackSession)this.lock));
    }

    /**
     * Posts message 0 at the front of the handler queue unless one is already pending, moves every
     * queued task to running, and runs them in order. Only the outermost call loops. Example:
     * running holds A, and A calls f, which queues B; the nested c sees a non-empty running,
     * appends B and returns, and the outer loop runs B after A.
     */
    public void c() {
        ClockHandler handler = (ClockHandler)this.handlerWrapper;
        ArrayDeque running = (ArrayDeque)this.runningQueue;
        this.g();
        ArrayDeque queued = (ArrayDeque)this.queuedEvents;
        if(!queued.isEmpty()) {
            if(!handler.handler.hasMessages(0)) {
                ClockMessage clockMessage = ClockHandler.obtainMessage();
                Message message = handler.handler.obtainMessage(0);
                clockMessage.message = message;
                message.getClass();
                handler.handler.sendMessageAtFrontOfQueue(message);
                clockMessage.recycle();
            }

            boolean wasEmpty = running.isEmpty();
            running.addAll(queued);
            queued.clear();
            if(wasEmpty) {
                while(!running.isEmpty()) {
                    ((Runnable)running.peekFirst()).run();
                    // The task is removed only after it runs, so running stays non-empty during
                    // the task and a nested flush appends instead of starting a second loop.
                    running.removeFirst();
                }
            }
        }
    }

    /**
     * Copying the listener set fixes the recipients when the event is queued, so a listener added
     * before the flush does not get this event.
     */
    public void d(int eventFlag, ValueCallback2 event) {
        this.g();
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(((CopyOnWriteArraySet)this.listeners));
        ((ArrayDeque)this.queuedEvents).add(new ListenerEventTask(((byte)2), eventFlag, snapshot, event));
    }

    /**
     * Sets released under lock so that later adds are ignored, then marks each holder released. A
     * holder with pending flags is cleared and gets one final onIterationFinished with its built
     * flags, and then the set is emptied.
     */
    public void e() {
        this.g();
        synchronized(this.lock) {
            this.released = true;
        }

        for(Object item: ((CopyOnWriteArraySet)this.listeners)) {
            IterationEvent event = (IterationEvent)this.invoker;
            ListenerHolder holder = (ListenerHolder)item;
            holder.released = true;
            if(!holder.pending) {
                continue;
            }

            holder.pending = false;
            event.onIterationFinished(holder.listener, holder.flags.build());
        }

        ((CopyOnWriteArraySet)this.listeners).clear();
    }

    /**
     * Queues and flushes at once, so when no flush is in progress the event reaches listeners
     * before f returns.
     */
    public void f(int eventFlag, ValueCallback2 event) {
        this.d(eventFlag, event);
        this.c();
    }

    public void g() {
        if(this.checkThread) {
            ComposeUtilsKt.requireTrueOrFail(Thread.currentThread() == ((ClockHandler)this.handlerWrapper).handler.getLooper().getThread());
        }
    }

    public void h(Object object) {
        synchronized(this.lock) {
            if(this.released) {
                return;
            }

            ((CopyOnWriteArraySet)this.listeners).add(new LooperListenerHolder(object));
        }
    }

    /**
     * Same flush as c for the LooperHandler setup; here the pooled message drops its reference and
     * goes back through recycleMessage.
     */
    public void i() {
        LooperHandler handler = (LooperHandler)this.handlerWrapper;
        ArrayDeque running = (ArrayDeque)this.runningQueue;
        this.l();
        ArrayDeque queued = (ArrayDeque)this.queuedEvents;
        if(!queued.isEmpty()) {
            if(!handler.handler.hasMessages(0)) {
                LooperMessage looperMessage = LooperHandler.obtainMessage();
                Message message = handler.handler.obtainMessage(0);
                looperMessage.message = message;
                message.getClass();
                handler.handler.sendMessageAtFrontOfQueue(message);
                looperMessage.message = null;
                LooperHandler.recycleMessage(looperMessage);
            }

            boolean wasEmpty = running.isEmpty();
            running.addAll(queued);
            queued.clear();
            if(wasEmpty) {
                while(!running.isEmpty()) {
                    ((Runnable)running.peekFirst()).run();
                    running.removeFirst();
                }
            }
        }
    }

    /**
     * Looper counterpart of d, queuing a QueuedEventTask over a copy of the current listeners.
     */
    public void j(int eventFlag, FrameProcessorFactory event) {
        this.l();
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet(((CopyOnWriteArraySet)this.listeners));
        QueuedEventTask task = new QueuedEventTask(snapshot, eventFlag, event);
        ((ArrayDeque)this.queuedEvents).add(task);
    }

    /**
     * Looper counterpart of e, reporting pending flags to the IterationListener.
     */
    public void k() {
        this.l();
        synchronized(this.lock) {
            this.released = true;
        }

        for(Object item: ((CopyOnWriteArraySet)this.listeners)) {
            IterationListener listener = (IterationListener)this.invoker;
            LooperListenerHolder holder = (LooperListenerHolder)item;
            holder.released = true;
            if(!holder.pending) {
                continue;
            }

            holder.pending = false;
            listener.onIterationFinished(holder.listener, holder.flags.build());
        }

        ((CopyOnWriteArraySet)this.listeners).clear();
    }

    public void l() {
        if(!this.checkThread) {
            return;
        }

        LooperHandler handler = (LooperHandler)this.handlerWrapper;
        ComposeHelpers3.requireAssertion(Thread.currentThread() == handler.handler.getLooper().getThread());
    }
}
