/*
 * Holds the state of a Play services check. The constructor requires a non-null dispatcher
 * provider and configuration and starts in the initial state. checkGooglePlayServices launches two
 * coroutines in the view model's scope, each given this view model. It then decides synchronously
 * whether services count as out of date and, if so, calls the success callback with true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import uk.co.quarator.android.sport.SportApplicationImpl;

public final class PlayServicesViewModel extends androidx.lifecycle.ViewModel {
   public final PlayServicesRepository repository;
   public final EventBatch3 scheduler;
   public final DispatcherProvider dispatcherProvider;
   public final PlayServicesChecker playServicesChecker;
   public final AnalyticsConfig configuration;
   public NotificationActions pendingTagState;
   public FlowSwitch onAvailabilityChanged;
   public FlowSwitch onSuccessCallback;
   public PlayServicesState currentState;

   public PlayServicesViewModel(PlayServicesRepository repository, EventBatch3 scheduler, DispatcherProvider dispatcherProvider, PlayServicesChecker playServicesChecker, AnalyticsConfig configuration) {
      super();
      // Only these two arguments get a getClass null check; the repository, scheduler and checker
      // are stored without one.
      dispatcherProvider.getClass();
      configuration.getClass();
      this.repository = repository;
      this.scheduler = scheduler;
      this.dispatcherProvider = dispatcherProvider;
      this.playServicesChecker = playServicesChecker;
      this.configuration = configuration;
      this.currentState = PlayServicesStates.INITIAL;
   }

   public final void checkGooglePlayServices() {
      // Both coroutines are only launched here, not awaited, so the check below runs without
      // waiting for them.
      UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new SuspendLambdaTask2((byte)25, null, this), 3);
      UtilityHelpers.startCoroutineWithDefaults(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, null, new BackgroundWorkCoroutine((byte)9, null, this), 3);
      PlayServicesChecker checker = this.playServicesChecker;
      // When the checker's tertiary function returns true, both the toggle and the availability
      // query are skipped, outOfDate stays false, and the callback is not invoked.
      boolean skipCheck = ((Boolean)((Function0)checker.tertiary).invoke()).booleanValue();
      boolean outOfDate = false;
      if (!skipCheck) {
         // The ForceGooglePlayOutOfDate toggle forces the out-of-date result without querying Play
         // services at all.
         if (((ToggleStore)((AnalyticsHolder2)checker.secondary).flags).isEnabled("ForceGooglePlayOutOfDate")) {
            outOfDate = true;
         } else {
            // Any result other than 0 (ConnectionResult.SUCCESS) counts as out of date, so
            // missing, disabled and too-old services all take the same path.
            outOfDate = ((com.google.android.gms.common.GoogleApiAvailabilityLight)((Function0)checker.quaternary).invoke()).isGooglePlayServicesAvailable((SportApplicationImpl)checker.primary, 9452000) != 0;
         }
      }

      if (outOfDate) {
         // The callback is optional: while it is null, an out-of-date result is dropped. It is
         // only ever invoked with TRUE, never with FALSE.
         FlowSwitch callback = this.onSuccessCallback;
         if (callback != null) {
            callback.invoke(Boolean.TRUE);
         }
      }
   }
}
