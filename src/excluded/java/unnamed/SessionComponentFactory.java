/*
 * Builds a SessionComponent from eighteen injected providers. get asks each provider for its value
 * in field order and casts it to the type the component expects. It then passes the values
 * positionally to a new SessionComponent. Each call yields a new component, while the providers
 * decide whether their own values are shared.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionComponentFactory implements Factory2 {
   public final LazyProvider2 contextProvider;
   public final LazyProvider2 storageProvider;
   /**
    * Fields typed ValueSupplier4 are assigned LazyProvider2 arguments, so a LazyProvider2 must be
    * usable as a ValueSupplier4.
    */
   public final ValueSupplier4 settingsProvider;
   public final LazyProvider2 stateProvider;
   public final ValueSupplier4 schedulerProvider;
   public final ValueSupplier4 executorProvider;
   public final LazyProvider2 loggerProvider;
   public final LazyProvider2 authProvider;
   public final LazyProvider2 clientProvider;
   public final LazyProvider2 cacheProvider;
   public final ValueSupplier4 metricsProvider;
   public final LazyProvider2 registryProvider;
   public final ValueSupplier4 transportProvider;
   public final ValueSupplier4 validatorProvider;
   public final ValueSupplier4 eventsProvider;
   public final LazyProvider2 timerProvider;
   public final LazyProvider2 listenerProvider;
   public final LazyProvider2 monitorProvider;

   /**
    * All parameters share one type, so passing them in the wrong order still compiles; the
    * mismatch only shows up as a ClassCastException in get.
    */
   public SessionComponentFactory(LazyProvider2 contextProvider, LazyProvider2 storageProvider, LazyProvider2 settingsProvider, LazyProvider2 stateProvider, LazyProvider2 schedulerProvider, LazyProvider2 executorProvider, LazyProvider2 loggerProvider, LazyProvider2 authProvider, LazyProvider2 clientProvider, LazyProvider2 cacheProvider, LazyProvider2 metricsProvider, LazyProvider2 registryProvider, LazyProvider2 transportProvider, LazyProvider2 validatorProvider, LazyProvider2 eventsProvider, LazyProvider2 timerProvider, LazyProvider2 listenerProvider, LazyProvider2 monitorProvider) {
      this.contextProvider = contextProvider;
      this.storageProvider = storageProvider;
      this.settingsProvider = settingsProvider;
      this.stateProvider = stateProvider;
      this.schedulerProvider = schedulerProvider;
      this.executorProvider = executorProvider;
      this.loggerProvider = loggerProvider;
      this.authProvider = authProvider;
      this.clientProvider = clientProvider;
      this.cacheProvider = cacheProvider;
      this.metricsProvider = metricsProvider;
      this.registryProvider = registryProvider;
      this.transportProvider = transportProvider;
      this.validatorProvider = validatorProvider;
      this.eventsProvider = eventsProvider;
      this.timerProvider = timerProvider;
      this.listenerProvider = listenerProvider;
      this.monitorProvider = monitorProvider;
   }

   /**
    * Every provider is queried on each call. A provider that returns an object of another type
    * makes its cast throw ClassCastException.
    */
   @Override
   public final Object get() {
      SessionContext context = (SessionContext)this.contextProvider.get();
      SessionStorage storage = (SessionStorage)this.storageProvider.get();
      SessionSettings settings = (SessionSettings)this.settingsProvider.get();
      SessionState state = (SessionState)this.stateProvider.get();
      SessionScheduler scheduler = (SessionScheduler)this.schedulerProvider.get();
      // The executor is the one java.util.concurrent type in the set; every other value is a
      // Session type.
      Executor executor = (Executor)this.executorProvider.get();
      SessionLogger logger = (SessionLogger)this.loggerProvider.get();
      SessionAuth auth = (SessionAuth)this.authProvider.get();
      SessionClient client = (SessionClient)this.clientProvider.get();
      SessionCache cache = (SessionCache)this.cacheProvider.get();
      SessionMetrics metrics = (SessionMetrics)this.metricsProvider.get();
      SessionRegistry registry = (SessionRegistry)this.registryProvider.get();
      SessionTransport transport = (SessionTransport)this.transportProvider.get();
      SessionValidator validator = (SessionValidator)this.validatorProvider.get();
      SessionEvents events = (SessionEvents)this.eventsProvider.get();
      SessionTimer timer = (SessionTimer)this.timerProvider.get();
      SessionListener listener = (SessionListener)this.listenerProvider.get();
      SessionMonitor monitor = (SessionMonitor)this.monitorProvider.get();
      // The argument order must match the SessionComponent constructor, which is also the order of
      // the fields and of this factory's own parameters.
      return new SessionComponent(context, storage, settings, state, scheduler, executor, logger, auth, client, cache, metrics, registry, transport, validator, events, timer, listener, monitor);
   }
}
