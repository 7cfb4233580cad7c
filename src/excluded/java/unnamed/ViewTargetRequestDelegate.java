package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Ties a request to a view target and an optional lifecycle, and records the current delegate for
 * each view in a manager attached to that view. start adds this delegate and the view as lifecycle
 * observers, cancels the previous delegate's job, detaches its observers, and stores this delegate
 * as current. cancel does the same replacement only when the view is detached, and then throws
 * CancellationException. onDestroy schedules a clear on the main dispatcher through the view's
 * manager and drops the current request.
 */
public final class ViewTargetRequestDelegate implements ServiceLifecycle, LifecycleCallbacks {
   public final SessionState request;
   public final RequestParams imageLoader;
   public final ViewTarget view;
   public final LifecycleHandle parent;
   public final Job2 job;

   public ViewTargetRequestDelegate(SessionState request, RequestParams imageLoader, ViewTarget view, LifecycleHandle parent, Job2 job) {
      this.request = request;
      this.imageLoader = imageLoader;
      this.view = view;
      this.parent = parent;
      this.job = job;
   }

   @Override
   public final Object onResult(ResultContinuation continuation) {
      LifecycleHandle parent = this.parent;
      // With no lifecycle there is nothing to wait for, so Unit is returned at once.
      return parent != null ? PreviewTheme.awaitStarted(parent, continuation) : Unit.INSTANCE;
   }

   @Override
   public final void cancel() {
      ViewTarget view = this.view;
      // When the view is attached, the method does nothing and the request proceeds.
      if (!view.getView().isAttachedToWindow()) {
         ViewTargetRequestManager manager = MiscUtils.getOrCreateAttachHelper(view.getView());
         ViewTargetRequestDelegate previous = manager.currentDelegate;
         if (previous != null) {
            LifecycleHandle previousParent = previous.parent;
            previous.job.cancel(null);
            ViewTarget previousView = previous.view;
            if (previousView != null && previousParent != null) {
               previousParent.removeObserver(previousView);
            }

            if (previousParent != null) {
               previousParent.removeObserver(previous);
            }
         }

         // This delegate is stored before the throw, so a later start or cancel on the same view
         // disposes of it as the previous delegate.
         manager.currentDelegate = this;
         throw new CancellationException("'ViewTarget.view' must be attached to a window.");
      }
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
      ViewTargetRequestManager manager = MiscUtils.getOrCreateAttachHelper(this.view.getView());
      synchronized (manager) {
         // Any clear scheduled earlier is cancelled before the new one replaces it in
         // pendingClear.
         Job pending = manager.pendingClear;
         if (pending != null) {
            pending.cancel(null);
         }

         CoroutineContextProvider scope = CoroutineContextProvider.INSTANCE;
         IoDispatcher dispatcher = Dispatchers.Default;
         // The clearing coroutine is started on the immediate main dispatcher.
         manager.pendingClear = UtilityHelpers.startCoroutineWithDefaults(scope, DefaultDispatcher.main.immediate, null, new BackgroundWorkCoroutine((byte)16, null, manager), 2);
         manager.currentRequest = null;
      }
   }

   @Override
   public final void start() {
      LifecycleHandle parent = this.parent;
      if (parent != null) {
         parent.addObserver(this);
      }

      ViewTarget view = this.view;
      if (view != null && parent != null) {
         parent.removeObserver(view);
         parent.addObserver(view);
      }

      ViewTargetRequestManager manager = MiscUtils.getOrCreateAttachHelper(view.getView());
      // The previous delegate's job is always cancelled; its observers are removed only where it
      // had a lifecycle.
      ViewTargetRequestDelegate previous = manager.currentDelegate;
      if (previous != null) {
         LifecycleHandle previousParent = previous.parent;
         previous.job.cancel(null);
         ViewTarget previousView = previous.view;
         if (previousView != null && previousParent != null) {
            previousParent.removeObserver(previousView);
         }

         if (previousParent != null) {
            previousParent.removeObserver(previous);
         }
      }

      manager.currentDelegate = this;
   }
}
