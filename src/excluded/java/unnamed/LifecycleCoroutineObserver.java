/*
 * Runs coroutine work and suspension gates from lifecycle events. ON_CREATE launches an
 * ActionSource coroutine in scope. ON_START opens the queue's gate and resumes each continuation
 * parked in it, then clears the signal's stopped flag and resumes the continuation that the signal
 * hands back. ON_STOP sets the flag again and ON_DESTROY releases the signal. The pause, resume
 * and any events do nothing.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LifecycleCoroutineObserver implements LifecycleEventObserver
{


    public final ConfigProvider scope;

    public final GatedFlow queue;

    public final ViewTagHolder signal;

    public final EventBatch2 block;

    public LifecycleCoroutineObserver(
            final ConfigProvider scope, final GatedFlow queue,
            final ViewTagHolder signal, final EventBatch2 block)
    {
        this.scope = scope;
        this.queue = queue;
        this.signal = signal;
        this.block = block;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final LifecycleEvent event)
    {
        // Set only in the ON_START branch, when the signal was stopped, and resumed after the lock
        // is released.
        PendingContinuation continuation = null;

        switch (event)
        {
            case ON_CREATE:
            {
                final ConfigProvider scope = this.scope;
                final StartMode start = StartMode.UNDISPATCHED;


                // The runner receives the block, the signal, the lifecycle owner and this
                // observer.
                final ActionSource framePingLiveRunner = new ActionSource(this.block, this.signal,
                        owner, this, null, (byte) 21
                );


                UtilityHelpers.startCoroutineWithDefaults(scope, null, start, framePingLiveRunner, 1);

                return;
            }
            case ON_START:
            {
                final GatedFlow queue = this.queue;

                // A null queue skips the gate step, and the signal is still handled.
                if (queue != null)
                {
                    final DismissibleDialog gate = queue.gate;

                    synchronized (gate.first)
                    {
                        boolean open = false;

                        synchronized (gate.first)
                        {
                            open = gate.isClosed;
                        }

                        // Once isClosed is set, later ON_START events skip this block until it is
                        // cleared again. pending takes the old second list and the third list
                        // moves into second. The drained list is cleared and ends up in third.
                        if (!open)
                        {
                            final ArrayList pending = (ArrayList) gate.second;
                            gate.second = (ArrayList) gate.third;
                            gate.third = pending;
                            gate.isClosed = true;


                            // Each parked continuation is resumed with Unit, in list order.
                            final int size = pending.size();


                            int index = 0;

                            while (index < size)
                            {

                                final Continuation pendingContinuation
                                        = (Continuation) pending.get(index);

                                final ResultCompanion companion
                                        = SuccessResult2.Companion;
                                final Unit value = Unit.INSTANCE;
                                pendingContinuation.resumeWith(value);

                                index += 1;
                            }

                            pending.clear();
                        }
                    }
                }

                final ViewTagHolder signal = this.signal;

                // Reading and resetting stopped under signal.lock pairs with ON_STOP, which sets
                // it under the same lock.
                synchronized (signal.lock)
                {
                    if (signal.stopped)
                    {
                        signal.stopped = false;
                        continuation = signal.takeContinuation();
                    }
                }

                // Resuming outside the synchronized block keeps the continuation's code from
                // running while signal.lock is held.
                if (continuation != null)
                {
                    final ResultCompanion companion = SuccessResult2.Companion;
                    final Unit value = Unit.INSTANCE;

                    ((PendingContinuationImpl) continuation).resumeWith(value);
                }

                return;
            }
            case ON_STOP:
                final ViewTagHolder signal = this.signal;

                synchronized (signal.lock)
                {
                    signal.stopped = true;
                }

                return;
            case ON_DESTROY:
            {
                this.signal.release();
                return;
            }
            case ON_PAUSE:
            case ON_RESUME:
            case ON_ANY:
                return;
        }

        // Reached only by event values that no case handles.
        SwitchErrors.throwUnsupported();
    }
}
