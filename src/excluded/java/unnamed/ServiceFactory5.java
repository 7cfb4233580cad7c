/*
 * Builds one of many objects on demand: the mode byte fixed at construction selects a branch of
 * get(), and that branch reinterprets the three suppliers by casting each to the concrete type it
 * needs. The field names therefore describe the role in only some modes, and a supplier of the
 * wrong type for the chosen mode fails with a ClassCastException when get() runs, not at
 * construction. Many branches read the shared SchedulerHub.primary dispatcher and pass it to
 * requireNonNullReturn before use. Modes 13 and 14 delegate to buildClient and buildViewHolder,
 * and every mode value outside 0 to 17 falls through to the default branch.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory5 implements Factory2 {

    /**
     * These three suppliers have no fixed meaning; each branch of get() casts them to the types it
     * expects, sometimes reading a field such as value or holder rather than calling get().
     */
    public final ValueSupplier4 contextProvider;
    public final ValueSupplier4 extraProvider;

    /**
     * Chooses the branch in get(); as a byte it can be negative, and any value other than 0 to 17
     * (for example 18 or -1) builds a Combiner.
     */
    public final byte mode;
    public final ValueSupplier4 executorProvider;

    public ServiceFactory5(ValueSupplier4 executorProvider, ValueSupplier4 contextProvider, ValueSupplier4 extraProvider, byte mode) {
        this.mode = mode;
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.extraProvider = extraProvider;
    }

    /**
     * Mode 13: the executor supplier must yield a ScheduledExecutorService, contextProvider must
     * be a ProviderBox around a ContextSupplier, and extraProvider must itself be an
     * ExtraSupplier.
     */
    public ClientWrapper buildClient() {
        ScheduledExecutorService service = (ScheduledExecutorService) this.executorProvider.get();
        Dispatcher primary = SchedulerHub.primary;
        TextFieldComposables.requireNonNullReturn(primary);
        Dispatcher secondary = SchedulerHub.secondary;
        TextFieldComposables.requireNonNullReturn(secondary);
        Context context = ((ContextSupplier) ((ProviderBox) this.contextProvider).supplier).getContext();
        TextFieldComposables.requireNonNullReturn(primary);
        ContextHolder contextHolder = new ContextHolder(context, primary, (byte) 1);
        ExtraSupplier extraSupplier = (ExtraSupplier) this.extraProvider;
        // The TaskFactory is handed on inside a provider from LazyProvider2.create rather than
        // called here.
        CachingProvider taskProvider = LazyProvider2.create(new TaskFactory(extraSupplier, (byte) 2));
        return new ClientWrapper(service, primary, secondary, contextHolder, taskProvider, (byte) 12);
    }

    /**
     * Mode 14: executorProvider must be a ViewSource whose source is a TaggedWrapper2 carrying a
     * ViewGroup payload, and contextProvider must yield a Context.
     */
    public ViewHolder buildViewHolder() {
        Dispatcher primary = SchedulerHub.primary;
        TextFieldComposables.requireNonNullReturn(primary);
        return new ViewHolder(primary, (ViewGroup) ((TaggedWrapper2) ((ViewSource) this.executorProvider).source).payload, (Context) ((LazyProvider2) this.contextProvider).get(), ((ProviderList) this.extraProvider).get(), (byte) 4);
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                // Each ValueHolder cast runs, so every held value must have the named type; the
                // DecisionHandler is built from the scope reference.
                ExecutorSource executorSource = (ExecutorSource) ((ValueHolder) this.executorProvider).value;
                ScopeRef scopeRef = (ScopeRef) ((ValueHolder) this.contextProvider).value;
                ViewSource2 viewSource = (ViewSource2) ((ValueHolder) this.extraProvider).value;
                return new DecisionHandler(scopeRef);
            }
            case 1: {
                AppConfig config = ((AppProvider) this.executorProvider).getConfig();
                SelectionResult selection = ((ExtraSupplier) this.contextProvider).selection();
                SelectionResult defaultSelection = ((SelectionSource) this.extraProvider).defaultSelection();
                // Both selections are fetched before choosing; when the config's override is null
                // the default selection is returned, otherwise the supplied one.
                return config.getOverride() == null ? defaultSelection : selection;
            }
            case 2: {
                boolean enabled = ((FlagSource) this.executorProvider).isEnabled();
                Object value = ((ObjectSource) this.contextProvider).value();
                LoadedValue loaded = ((ValueSource2) this.extraProvider).load();
                // Both candidates are read regardless of the flag; a disabled flag returns the
                // loaded value and an enabled one returns the object source's value.
                return !enabled ? loaded : value;
            }
            case 3: {
                AdResponse response = ((ResponseSource) this.executorProvider).getResponse();
                ResponsePart part = (ResponsePart) ((LazyProvider2) this.contextProvider).get();
                ResponseOptions options = (ResponseOptions) ((LazyProvider2) this.extraProvider).get();
                return new ResponseComposite(response, part, options);
            }
            case 4: {
                Context context = (Context) this.executorProvider.get();
                SettingsBundle settings = ((SettingsSource) this.contextProvider).getSettings();
                AdResponse response = ((ResponseSource) this.extraProvider).getResponse();
                String id = null;
                Object result = null;
                // Without response extras the result stays null, so mode 4 can return null;
                // missing metadata only leaves the id null while the handler is still built.
                ResponseExtras extras = response.extras;
                if (extras != null) {
                    ResponseMetadata metadata = response.metadata;
                    if (metadata != null) {
                        id = metadata.id;
                    }
                    result = new ExtrasHandler(context, settings, extras, id);
                }
                return result;
            }
            case 5: {
                Set set = ((ProviderFactory3) this.executorProvider).setProvider.get();
                // The set from the factory's setProvider is wrapped in a ListenerSet, while the
                // second set from contextProvider is passed on unwrapped.
                ListenerSet listeners = new ListenerSet(set);
                Set listenerSet = ((ProviderList) this.contextProvider).get();
                Dispatcher dispatcher = SchedulerHub.primary;
                TextFieldComposables.requireNonNullReturn(dispatcher);
                ScheduledExecutorService service = (ScheduledExecutorService) this.extraProvider.get();
                return new ScheduledSubscriber(listeners, listenerSet, dispatcher, service);
            }
            case 6: {
                Context context = (Context) this.executorProvider.get();
                Set set = ((ProviderList) this.contextProvider).get();
                AdResponse response = ((ResponseSource) this.extraProvider).getResponse();
                return new ContextualResponse(context, set, response);
            }
            case 7: {
                ConfigLoader loader = ((ViewSource) this.executorProvider).resolve();
                // The executor holder is read through the ProviderRef's holder field and passed to
                // requireNonNullReturn before the executor supplier is touched.
                ExecutorHolder holder = (ExecutorHolder) ((ProviderRef) this.contextProvider).holder.get();
                TextFieldComposables.requireNonNullReturn(holder);
                Executor executor = (Executor) this.extraProvider.get();
                Dispatcher dispatcher2 = SchedulerHub.primary;
                TextFieldComposables.requireNonNullReturn(dispatcher2);
                return new ExecutorTask(loader, holder, executor, dispatcher2);
            }
            case 8: {
                // The option count picks the source: 0 reaches throw null, which raises a
                // NullPointerException; 1 loads from executorProvider; any other count, such as 2
                // or -1, loads from contextProvider.
                int i = ((AppProvider) this.extraProvider).getConfig().options.count;
                if (i == 0) {
                    throw null;
                }
                return (i - 1 != 0 ? (ValueSource2) this.contextProvider : (ValueSource2) this.executorProvider).load();
            }
            case 9: {
                String str2 = (String) ((Factory2) this.executorProvider).get();
                Context context2 = ((ContextSupplier) this.contextProvider).getContext();
                Dispatcher dispatcher = SchedulerHub.primary;
                TextFieldComposables.requireNonNullReturn(dispatcher);
                Map map = ((MapSource) this.extraProvider).get();
                BooleanFlag flag = FlagKeys.clearcutLoggingFlag;
                Set set;
                // The flag is looked up through the shared AppServices timer; when true the branch
                // returns a one-element set holding a dispatcher-bound timing listener, otherwise
                // an empty set.
                if ((Boolean) AppServices.INSTANCE.timer.getValue(flag)) {
                    ClearcutLogger logger = new ClearcutLogger(new ContextHandle(context2, (byte) 8));
                    // The builder is prepared and the string from executorProvider written into
                    // its message under the logger's lock, and only when the logger is enabled.
                    synchronized (logger) {
                        if (logger.enabled) {
                            try {
                                LogEventBuilder builder = logger.builder;
                                builder.prepare();
                                ((LogEvent) builder.message).setValue(str2);
                            } catch (NullPointerException e) {
                                // A NullPointerException during the write is reported under a
                                // fixed tag and swallowed, so the listener set is still built.
                                AdRuntime.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                            }
                        }
                    }
                    RendererTimingListener timingListener = new RendererTimingListener(logger, map);
                    set = Collections.singleton(new ExecutorBoundListener(timingListener, dispatcher));
                } else {
                    set = Collections.EMPTY_SET;
                }
                TextFieldComposables.requireNonNullReturn(set);
                return set;
            }
            case 10: {
                RequestContext requestContext = (RequestContext) this.executorProvider.get();
                Set set = ((ProviderList) this.contextProvider).get();
                ExecutorSource executorSource = (ExecutorSource) this.extraProvider.get();
                return new RequestHandler(requestContext, set, executorSource);
            }
            case 11: {
                Dispatcher dispatcher = SchedulerHub.primary;
                TextFieldComposables.requireNonNullReturn(dispatcher);
                Clock clock = (Clock) this.executorProvider.get();
                // The Scope supplier is not called itself; its context and settings sources are
                // each read to build the tagged holder.
                Scope scope = (Scope) this.contextProvider;
                return new Handler2(dispatcher, clock, new TaggedHolder4((Context) scope.contextSource.get(), (SettingsBundle) scope.settingsSource.get()), new ImageSource2((byte) 3), ((ContextSupplier) this.extraProvider).getContext());
            }
            case 12: {
                Context context = ((ContextSupplier) this.executorProvider).getContext();
                // Only the WeakReference object is passed to requireNonNullReturn; its referent is
                // not read here.
                WeakReference reference = ((BundleHolder) this.contextProvider).holder.reference;
                TextFieldComposables.requireNonNullReturn(reference);
                Cache cache = (Cache) ((LazyProvider2) this.extraProvider).get();
                Dispatcher dispatcher = SchedulerHub.primary;
                TextFieldComposables.requireNonNullReturn(dispatcher);
                return new Cache2(context, reference, cache, dispatcher);
            }
            case 13:
                return buildClient();
            case 14:
                return buildViewHolder();
            case 15: {
                // The FieldHolder token is only passed to requireNonNullReturn and not used
                // further; it is read before the scheduler and executor suppliers.
                TextFieldComposables.requireNonNullReturn(((FieldHolder) ((ConfigValueSupplier) this.executorProvider).source.value).token);
                Scheduler2 scheduler = (Scheduler2) this.contextProvider.get();
                ScheduledExecutorService service = (ScheduledExecutorService) this.extraProvider.get();
                Dispatcher dispatcher = SchedulerHub.primary;
                TextFieldComposables.requireNonNullReturn(dispatcher);
                return new ExecutorBuilder(scheduler, service, dispatcher, (byte) 2);
            }
            case 16: {
                // All three modules come from LazyProvider2 suppliers, unwrapped in order and
                // bundled together.
                PrimaryModule primaryModule = (PrimaryModule) ((LazyProvider2) this.executorProvider).get();
                SecondaryModule secondaryModule = (SecondaryModule) ((LazyProvider2) this.contextProvider).get();
                TertiaryModule tertiaryModule = (TertiaryModule) ((LazyProvider2) this.extraProvider).get();
                return new ModuleBundle(primaryModule, secondaryModule, tertiaryModule);
            }
            case 17: {
                Context context = ((ContextSupplier) this.executorProvider).getContext();
                Dispatcher dispatcher = SchedulerHub.primary;
                TextFieldComposables.requireNonNullReturn(dispatcher);
                Clock clock = (Clock) this.contextProvider.get();
                ResponseSink sink = (ResponseSink) ((LazyProvider2) this.extraProvider).get();
                return new ResponseHandler(context, dispatcher, clock, sink);
            }
            default: {
                // Reached for every mode other than 0 to 17; all three suppliers must match the
                // types cast below.
                RequestContext requestContext = (RequestContext) ((LazyProvider2) this.executorProvider).get();
                DelegatingAdListener listener = (DelegatingAdListener) this.contextProvider.get();
                String value = (String) ((LazyProvider2) this.extraProvider).get();
                return new Combiner(requestContext, listener, value);
            }
        }
    }
}
