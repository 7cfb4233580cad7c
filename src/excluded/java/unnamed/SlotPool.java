/*
 * Pool of FlowSlot objects kept in an array that grows on demand, with an optional flow that
 * tracks how many slots are allocated. allocate and release change the array and counts only while
 * holding the pool's lock. They update the flow and resume freed continuations after the lock is
 * released. Subclasses can override newSlot and newSlotArray to supply their own slot types.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SlotPool {
    public FlowSlot[] slots;
    public int allocatedCount;
    public int nextIndex;
    public SubscriptionCountFlow flow;

    public final FlowSlot allocate() {
        FlowSlot slot;
        SubscriptionCountFlow subscriptionCount;
        synchronized (this) {
            FlowSlot[] slotArray = this.slots;
            if (slotArray == null) {
                FlowSlot[] createdSlots = newSlotArray();
                this.slots = createdSlots;
                slotArray = createdSlots;
            } else if (this.allocatedCount >= slotArray.length) {
                Object[] copyOf = Arrays.copyOf(slotArray, slotArray.length * 2);
                slotArray = (FlowSlot[]) copyOf;
                this.slots = (FlowSlot[]) copyOf;
            }
            int i = this.nextIndex;
            while (true) {
                // Slots are created lazily the first time the scan reaches a null position.
                FlowSlot candidate = slotArray[i];
                if (candidate == null) {
                    FlowSlot newSlot = newSlot();
                    slotArray[i] = newSlot;
                    candidate = newSlot;
                }
                i++;
                // The scan wraps to index 0, so it moves in a circle starting at nextIndex.
                if (i >= slotArray.length) {
                    i = 0;
                }
                if (candidate.allocateLocked(this)) {
                    // nextIndex points just past the slot taken, so the next search starts there
                    // and does not rescan from 0.
                    this.nextIndex = i;
                    this.allocatedCount++;
                    slot = candidate;
                    subscriptionCount = this.flow;
                    break;
                }
            }
        }
        // The flow is updated outside the lock with the value read inside it. If getFlow has not
        // been called yet, nothing is emitted.
        if (subscriptionCount != null) {
            subscriptionCount.increment(1);
        }
        return slot;
    }

    public FlowSlot newSlot() {
        SharedSlot sharedSlot = new SharedSlot();
        sharedSlot.index = -1L;
        return sharedSlot;
    }

    public FlowSlot[] newSlotArray() {
        return new SharedSlot[2];
    }

    public final void release(FlowSlot slot) {
        int i;
        Continuation[] continuations;
        SubscriptionCountFlow subscriptionCount;
        synchronized (this) {
            int remaining = this.allocatedCount - 1;
            this.allocatedCount = remaining;
            i = 0;
            // When the last slot is released, the next scan starts again from index 0.
            if (remaining == 0) {
                this.nextIndex = 0;
            }
            slot.getClass();
            // freeLocked gives back the continuations to resume. They are resumed after the lock
            // is released, so resumed code does not run while holding the pool's lock.
            continuations = slot.freeLocked(this);
            subscriptionCount = this.flow;
        }
        int length = continuations.length;
        while (i < length) {
            Continuation continuation = continuations[i];
            if (continuation != null) {
                jx9 companion = mx9.e;
                continuation.resumeWith(Unit.INSTANCE);
            }
            i++;
        }
        if (subscriptionCount != null) {
            subscriptionCount.increment(-1);
        }
    }

    public final SubscriptionCountFlow getFlow() {
        SubscriptionCountFlow subscriptionCount;
        synchronized (this) {
            subscriptionCount = this.flow;
            if (subscriptionCount == null) {
                int count = this.allocatedCount;
                // Created on first request and seeded with the current count, so it starts out
                // correct. Later changes arrive as increments from allocate and release.
                SubscriptionCountFlow createdFlow = new SubscriptionCountFlow(1, Integer.MAX_VALUE, n21.DROP_OLDEST);
                createdFlow.tryEmit(Integer.valueOf(count));
                subscriptionCount = createdFlow;
                this.flow = createdFlow;
            }
        }
        return subscriptionCount;
    }
}
