/*
 * Queues tasks under a lock and passes them one at a time to a delegate executor, wrapping each in
 * a mode-specific task object that receives this executor. execute adds the wrapped task and calls
 * drainNext only while active is null. drainNext polls the next task, records it in active and
 * hands it on. active is therefore the shared flag that keeps execute from handing on a second
 * task while one is recorded.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs submitted tasks one at a time on the delegate executor; the mode selects how each task is wrapped.
 */
public final class SerialExecutor implements Executor {
   public final byte mode;
   public final Executor delegate;
   public Runnable active;
   public final ArrayDeque queue;
   public final Object lock;

   /**
    * Any mode other than 0 or 1 takes the default branches, where drainNext casts the delegate to
    * TaskExecutor.
    */
   public SerialExecutor(Executor delegate, byte mode) {
      this.mode = mode;
      this.delegate = delegate;
      this.queue = new ArrayDeque<>();
      this.lock = new Object();
   }

   public SerialExecutor(TaskExecutor executor) {
      this.mode = (byte)2;
      this.lock = new Object();
      this.queue = new ArrayDeque<>();
      this.delegate = executor;
   }

   public final void drainNext() {
      switch(this.mode) {
         // Mode 0 takes no lock here; its call from execute already runs inside the lock.
         case 0: {
            Runnable next = (Runnable)this.queue.poll();
            this.active = next;
            if (next != null) {
               this.delegate.execute(next);
            }
            break;
         }
         case 1:
            synchronized(this.lock) {
               Runnable next = (Runnable)this.queue.poll();
               this.active = next;
               if (next != null) {
                  this.delegate.execute(next);
               }
            }
            break;
         default:
            synchronized(this.lock) {
               Runnable next = (Runnable)this.queue.poll();
               this.active = next;
               if (next != null) {
                  TaskExecutor executor = (TaskExecutor)this.delegate;
                  executor.execute(next);
               }
            }
      }

   }

   @Override
   public final void execute(Runnable command) {
      switch(this.mode) {
         case 0:
            synchronized(this.lock) {
               this.queue.add(new ChainedRunnable(this, command, (byte)24));
               if (this.active == null) {
                  this.drainNext();
               }
            }
            return;
         case 1:
            synchronized(this.lock) {
               // offer and add behave the same on an unbounded ArrayDeque.
               this.queue.offer(new WrappedTask(command, this, (byte)15));
               if (this.active == null) {
                  this.drainNext();
               }
            }
            return;
         default:
            synchronized(this.lock) {
               this.queue.add(new SerialTask(this, command, (byte)1));
               if (this.active == null) {
                  this.drainNext();
               }
            }
      }
   }
}
