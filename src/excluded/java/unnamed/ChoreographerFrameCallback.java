/*
 * Serves a frame host as both its choreographer frame callback and a handler runnable, dispatching
 * the host's pending frame callbacks. Both paths drain the host first. The frame path swaps the
 * pending and spare lists under the host lock, so callbacks run outside the lock. The runnable
 * path unregisters the frame callback and clears the scheduled flag when nothing is pending.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerFrameCallback
    implements android.view.Choreographer.FrameCallback, Runnable
{

    public final FrameHost owner;

    public ChoreographerFrameCallback(FrameHost frameHost)
    {
        owner = frameHost;
    }

    @Override
    public final void doFrame(long l)
    {
        // Drops any posted copy of this runnable, because the frame has arrived and handles the
        // work itself.
        owner.handler.removeCallbacks(this);
        owner.drain();
        FrameHost frameHost = owner;
        ArrayList list;
        synchronized (frameHost.lock)
        {
            if (!frameHost.scheduled)
            {
                return;
            }
            frameHost.scheduled = false;
            // Swap the pending and spare lists under the lock, then dispatch outside it
            list = frameHost.pending;
            frameHost.pending = frameHost.spare;
            frameHost.spare = list;
        }
        int size = list.size();
        for (int i = 0; i < size; i++)
        {
            ((Choreographer.FrameCallback) list.get(i)).doFrame(l);
        }
        // Clearing the swapped-out list leaves it empty for reuse as the next spare.
        list.clear();
    }

    @Override
    public final void run()
    {
        owner.drain();
        FrameHost frameHost = owner;
        synchronized (frameHost.lock)
        {
            if (frameHost.pending.isEmpty())
            {
                frameHost.choreographer.removeFrameCallback(this);
                frameHost.scheduled = false;
            }
        }
    }
}
