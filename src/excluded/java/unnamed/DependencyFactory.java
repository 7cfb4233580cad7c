/*
 * Builds one of several signal-related objects on demand, and the id byte given at construction
 * picks which one. The two lazy providers supply that object's inputs, and what they must hold
 * changes with the id. Ids 0, 1 and 6 to 8 wrap the two provided values in a task or loader. Ids 2
 * to 5 yield a listener set that is empty when the second provider gives null JSON, and otherwise
 * holds one listener bound to the primary executor. Any other id builds a WebView cookie signal
 * request with a one-second limit and an exception handler.
 */
package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class DependencyFactory implements Factory2 {
   /**
    * Picks the branch of get(); every value outside 0 to 8 takes the default branch.
    */
   public final byte $$id;
   /**
    * get() casts each provider's value to a different type for each id, so a provider must match
    * the id it is paired with or a ClassCastException follows.
    */
   public final LazyProvider2 $tablet$delegate;
   public final LazyProvider2 $phone$delegate;

   /**
    * The first provider is stored in $tablet$delegate and the second in $phone$delegate, whatever
    * the id.
    */
   public DependencyFactory(LazyProvider2 first, LazyProvider2 second, byte id) {
      this.$$id = id;
      this.$tablet$delegate = first;
      this.$phone$delegate = second;
   }

   @Override
   public final Object get() {
      byte id = this.$$id;
      LazyProvider2 second = this.$phone$delegate;
      LazyProvider2 first = this.$tablet$delegate;
      switch (id) {
         case 0: {
            ScheduledExecutorService executorService = (ScheduledExecutorService) first.get();
            SignalSource signalSource = (SignalSource) second.get();
            return new ScheduledSignalTask(executorService, signalSource);
         }
         case 1: {
            AdConfig config = (AdConfig) first.get();
            RequestContext requestContext = (RequestContext) second.get();
            BooleanFlag alternateFlag = FlagKeys.useAlternateExecutor;
            AppServices services = AppServices.INSTANCE;
            TaskExecutor executor;
            // The flags pick the executor the loader runs on
            if ((Boolean) services.timer.read(alternateFlag)) {
               executor = SchedulerHub.alternate;
            } else {
               // Read only when the alternate flag is false, so the alternate flag wins when both
               // are true; example: alternate false and primary false gives the fallback executor.
               BooleanFlag primaryFlag = FlagKeys.usePrimaryExecutor;
               if ((Boolean) services.timer.read(primaryFlag)) {
                  executor = SchedulerHub.primary;
               } else {
                  executor = SchedulerHub.fallback;
               }
            }

            TextFieldComposables.requireNonNullReturn(executor);
            String identifier = config.identifier;
            return new FlaggedSignalLoader(identifier, requestContext, executor);
         }
         case 2: {
            SignalProvider provider = (SignalProvider) first.get();
            TaskExecutor executor = SchedulerHub.primary;
            TextFieldComposables.requireNonNullReturn(executor);
            Set listeners;
            // Only whether the JSON is null matters here; its content is never read.
            if ((JSONObject) second.get() == null) {
               listeners = Collections.emptySet();
            } else {
               listeners = Collections.singleton(new ExecutorBoundListener(provider, executor));
            }

            TextFieldComposables.requireNonNullReturn(listeners);
            return listeners;
         }
         // Ids 3, 4 and 5 run the same steps as id 2 and differ only in the providers paired with
         // them.
         case 3: {
            SignalProvider provider = (SignalProvider) first.get();
            TaskExecutor executor = SchedulerHub.primary;
            TextFieldComposables.requireNonNullReturn(executor);
            Set listeners;
            if ((JSONObject) second.get() == null) {
               listeners = Collections.emptySet();
            } else {
               listeners = Collections.singleton(new ExecutorBoundListener(provider, executor));
            }

            TextFieldComposables.requireNonNullReturn(listeners);
            return listeners;
         }
         case 4: {
            SignalProvider provider = (SignalProvider) first.get();
            TaskExecutor executor = SchedulerHub.primary;
            TextFieldComposables.requireNonNullReturn(executor);
            Set listeners;
            if ((JSONObject) second.get() == null) {
               listeners = Collections.emptySet();
            } else {
               listeners = Collections.singleton(new ExecutorBoundListener(provider, executor));
            }

            TextFieldComposables.requireNonNullReturn(listeners);
            return listeners;
         }
         case 5: {
            SignalProvider provider = (SignalProvider) first.get();
            TaskExecutor executor = SchedulerHub.primary;
            TextFieldComposables.requireNonNullReturn(executor);
            Set listeners;
            if ((JSONObject) second.get() == null) {
               listeners = Collections.emptySet();
            } else {
               listeners = Collections.singleton(new ExecutorBoundListener(provider, executor));
            }

            TextFieldComposables.requireNonNullReturn(listeners);
            return listeners;
         }
         case 6: {
            SignalGatherer gatherer = (SignalGatherer) first.get();
            SignalSettings settings = (SignalSettings) second.get();
            return new GatheredSignalTask(gatherer, settings);
         }
         case 7: {
            String name = (String) first.get();
            TokenStore store = (TokenStore) second.get();
            return new TokenTask(name, store);
         }
         case 8: {
            InfoCollector collector = (InfoCollector) first.get();
            ConfigRegistry registry = (ConfigRegistry) second.get();
            return new InfoTask(collector, registry);
         }
         // Ids other than 0 to 8 reach here. The cookie manager is fetched on the calling thread,
         // and the lookup task is then submitted to the collector's executor.
         default: {
            SignalCollector collector = (SignalCollector) first.get();
            Context context = (Context) second.get();
            CookieManager cookieManager = AppTime.instance.webViewSupport.getCookieManager();
            IndexedTask cookieTask = new IndexedTask(cookieManager, (byte) 6);
            TaskExecutor executor = collector.executor;
            ResolvedFuture noResult = SignalCollector.NO_RESULT;
            List steps = Collections.emptyList();
            ExecutableFuture cookieFuture = executor.submit(cookieTask);
            ScheduledExecutorService scheduler = collector.scheduler;
            // The cookie future gets a one-second limit, timed by the collector's scheduler.
            ExecutableFuture timedFuture = AppHelpers.withTimeout(cookieFuture, 1L, TimeUnit.SECONDS, scheduler);
            SignalType type = SignalType.WEBVIEW_COOKIE;
            // This first request carries the collector, the WEBVIEW_COOKIE type, no name, the
            // NO_RESULT placeholder as its source, no steps, and the timed future.
            SignalRequest request = new SignalRequest(collector, type, null, noResult, steps, timedFuture);
            IndexedFunction onError = new IndexedFunction((byte) 23);
            TaskExecutor requestExecutor = ((SignalCollector) request.collector).executor;
            // An Exception from the timed future is passed to IndexedFunction 23 on the
            // collector's executor, so it does not fail the returned request.
            CatchingFuture caught = AppHelpers.catchingTyped((ExecutableFuture) request.future, Exception.class, onError, requestExecutor);
            SignalCollector owner = (SignalCollector) request.collector;
            Object requestType = request.type;
            String requestName = (String) request.name;
            ExecutableFuture source = (ExecutableFuture) request.source;
            List requestSteps = (List) request.steps;
            // Rebuild the request around the future that recovers from errors
            return new SignalRequest(owner, requestType, requestName, source, requestSteps, caught).build();
         }
      }
   }
}
