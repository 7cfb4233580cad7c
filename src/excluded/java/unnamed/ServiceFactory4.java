/*
 * Builds one of ten kinds of service object on each get call, with mode choosing which. Three
 * injected suppliers provide the inputs. Depending on mode, each supplier is either called through
 * get or cast to a narrower provider interface such as ContextSupplier or PayloadProvider, so a
 * supplier of the wrong class throws ClassCastException. Many modes also fetch
 * SchedulerHub.defaultExecutor and pass it to TextFieldComposables.requireNonNullReturn before
 * building their result.
 */
package unnamed;

import android.content.Context;

import java.math.BigInteger;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory4 implements Factory2 {
    public final byte mode;
    public final ValueSupplier4 first;
    public final ValueSupplier4 second;
    public final ValueSupplier4 third;

    /**
     * The meaning and required class of first, second and third depend on kind. For example, kind
     * 1 needs second to be a SettingsProviderAdapter and third a PayloadProvider.
     */
    public ServiceFactory4(ValueSupplier4 first, ValueSupplier4 second, ValueSupplier4 third, byte kind) {
        mode = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        // Modes 0 to 8 are matched explicitly; any other value, negative ones included, falls to
        // createWithService.
        switch(mode) {
            case 0: {
                ((ContextSupplier)first).getContext();
                ScheduledExecutorService executor = (ScheduledExecutorService)second.get();
                AdRequestBatcher batcher = (AdRequestBatcher)third.get();
                return new ServiceAdapter(executor);
            }
            case 1: {
                // Each mode 1 call produces a new Session that takes the next identifier from the
                // engine's shared counter.
                InstanceSource instanceSource = (InstanceSource)first.get();
                Engine engine = ((SettingsProviderAdapter)second).get();
                String key = ((PayloadProvider)third).getPayload().key;
                Counter counter = engine.counter;
                String next;
                // Reading, incrementing and recording happen under the counter's lock, so
                // concurrent get calls receive distinct identifiers. For example, if next holds
                // 41, this call issues "41", moves next to 42 and sets last to "41".
                synchronized(counter) {
                    next = ((BigInteger)counter.next).toString();
                    counter.next = ((BigInteger)counter.next).add(BigInteger.ONE);
                    counter.last = next;
                }

                return new Session(instanceSource, engine, next, key);
            }
            case 2: {
                TestModeController controller = (TestModeController)first.get();
                PayloadData payload = ((PayloadProvider)second).getPayload();
                String value = (String)third.get();
                return new ModeHandler(controller, payload, value);
            }
            case 3: {
                RemoteConfigPattern pattern = (RemoteConfigPattern)first.get();
                ConfigRegistry registry = (ConfigRegistry)second.get();
                ConfigLoader loader = (ConfigLoader)third.get();
                return new AdSdkManager(pattern, registry, loader);
            }
            case 4:
                return createDefault();
            case 5: {
                // The default executor goes through requireNonNullReturn before any supplier is
                // consulted.
                TaskExecutor executor = SchedulerHub.defaultExecutor;
                TextFieldComposables.requireNonNullReturn(executor);
                PayloadData payload = ((PayloadProvider)first).getPayload();
                ScopeValue scope = ((ScopeSource)second).getScope();
                Engine engine = ((SettingsProviderAdapter)third).get();
                return new ViewHolder(executor, payload, scope, engine, (byte)2);
            }
            case 6: {
                Context context = ((ContextSupplier)first).getContext();
                ExecutionConfig config = (ExecutionConfig)second.get();
                ScheduledExecutorService service = (ScheduledExecutorService)third.get();
                TaskExecutor executor = SchedulerHub.defaultExecutor;
                TextFieldComposables.requireNonNullReturn(executor);
                return new ScheduledLoader(context, config, service, executor);
            }
            case 7:
                return createQuery();
            case 8:
                return createWithContext();
            default:
                return createWithService();
        }
    }

    /**
     * The payload comes from second and the scope from third, the reverse of createWithService,
     * which takes the scope from second.
     */
    public ViewHolder createWithContext() {
        Context context = ((ContextSupplier)first).getContext();
        TaskExecutor executor = SchedulerHub.defaultExecutor;
        TextFieldComposables.requireNonNullReturn(executor);
        PayloadData payload = ((PayloadProvider)second).getPayload();
        ScopeValue scope = ((ScopeSource)third).getScope();
        return new ViewHolder(context, executor, payload, scope);
    }

    /**
     * The executor is fetched and checked before the suppliers run, and the result is tagged with
     * byte 7.
     */
    public ViewHolder createWithService() {
        TaskExecutor executor = SchedulerHub.defaultExecutor;
        TextFieldComposables.requireNonNullReturn(executor);
        Context context = ((ContextSupplier)first).getContext();
        ScopeValue scope = ((ScopeSource)second).getScope();
        String version = ((AdSdkVersionReader)third).get();
        return new ViewHolder(executor, context, scope, version, (byte)7);
    }

    /**
     * All three inputs come from plain get calls, and the result is tagged with byte 1.
     */
    public ViewHolder createDefault() {
        TaskExecutor executor = SchedulerHub.defaultExecutor;
        TextFieldComposables.requireNonNullReturn(executor);
        ConfigSource configSource = (ConfigSource)this.first.get();
        ConfigReader configReader = (ConfigReader)this.second.get();
        SettingsSource settingsSource = (SettingsSource)this.third.get();
        return new ViewHolder(executor, configSource, configReader, settingsSource, (byte)1);
    }

    /**
     * The query source comes from first.get, the payload from second, and a String from third.get;
     * the result is tagged with byte 3.
     */
    public ViewHolder createQuery() {
        TaskExecutor executor = SchedulerHub.defaultExecutor;
        TextFieldComposables.requireNonNullReturn(executor);
        QuerySource querySource = (QuerySource)first.get();
        PayloadData payload = ((PayloadProvider)second).getPayload();
        String value = (String)third.get();
        return new ViewHolder(executor, querySource, payload, value, (byte)3);
    }

}
