/*
 * Completion handler for one child in a group of child jobs that share a ChildrenHolder. A failure
 * resumes the waiting Listener exceptionally and disposes the registered disposer. A success
 * decrements the holder's shared counter, and only the handler that brings it to zero collects
 * every child's result in array order and resumes the listener with that list. The disposer field
 * is read through an Unsafe field offset with volatile semantics.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.DisposableHandle;

public final class ChildCompletion extends JobNode {
   
   public static final long disposerOffset;
   public final ChildrenHolder parent;
   public final Listener continuation;
   private volatile Object _disposer$volatile;
   public DisposableHandle handle;

   static {
      try {
         // The offset is resolved once, when the class loads; a reflective failure is rethrown
         // unchecked, so the class fails to initialize.
         disposerOffset = Unsafe2.instance.objectFieldOffset(ChildCompletion.class.getDeclaredField("_disposer$volatile"));
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public ChildCompletion(ChildrenHolder parent, Listener continuation) {
      super();
      this.parent = parent;
      this.continuation = continuation;
   }

   @Override
   public final void invoke(Throwable cause) {
      Listener continuation = this.continuation;
      if(cause != null) {
         TaskState state = continuation.tryResume(new CompletedExceptionally(cause, false), (Object)null);
         // A null token means the listener did not accept this resume, so it is neither completed
         // nor disposed here.
         if(state != null) {
            continuation.completeResume(state);
            ChildrenDisposer disposer = (ChildrenDisposer)Unsafe2.instance.getObjectVolatile(this, disposerOffset);
            if(disposer != null) {
               disposer.dispose();
            }
         }
      } else {
         AtomicIntegerFieldUpdater updater = ChildrenHolder.updater;
         ChildrenHolder parent = this.parent;
         // With three children, the first two successes leave 2 and then 1, and only the third
         // success reaches 0 and reads all three results.
         if(updater.decrementAndGet(parent) == 0) {
            ChildJob[] children = parent.children;
            ArrayList results = new ArrayList(children.length);
            int count = children.length;

            for(int i = 0; i < count; ++i) {
               results.add(children[i].getResult());
            }

            ResultCompanion companion = ResultWrapper.companion;
            continuation.resumeWith(results);
         }
      }

   }

   /**
    * The generic cast lets a checked Throwable escape without a throws clause; the
    * RuntimeException return type only lets callers write "throw".
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
