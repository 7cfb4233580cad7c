/*
 * Creates one of several service objects, chosen by the kind byte, from a context provider, a
 * config holder and an executor provider. Kinds 0 and 2 build an ExecutorBoundService, 1 and 3 a
 * ScheduledService, and 4 or any other value an AdapterLoader.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements Factory2 {
    /**
     * Fixed per instance, so one factory always builds the same product; each kind reads the same
     * provider fields differently.
     */
    public final byte kind;
    public final LazyProvider2 contextProvider;
    public final InstanceHolder configProvider;
    public final ValueSupplier4 executorProvider;

    public ServiceFactory2(LazyProvider2 contextProvider, InstanceHolder configProvider, ValueSupplier4 executorProvider, byte kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object create() {
        byte currentKind = this.kind;
        // For example, kind 2 gives an ExecutorBoundService over a ServiceGraph with tag 2, while
        // kind 9 falls to default and gives an AdapterLoader with tag 1.
        switch (currentKind) {
            case 0: {
                Context context = (Context) contextProvider.get();
                // configProvider.instance is read directly each time and cast to the type this
                // kind expects, so the holder must carry that type for the chosen kind.
                AdServicesComponent2 component = (AdServicesComponent2) configProvider.instance;
                Executor executor = (Executor) executorProvider.get();
                return new ExecutorBoundService(context, component, executor, (byte) 1);
            }
            case 1: {
                Context context = (Context) contextProvider.get();
                // Kinds 1 and 3 cast the executor provider itself to ExecutorSupplier instead of
                // calling get, so for these kinds it must be one.
                ExecutorSupplier providerValue = (ExecutorSupplier) executorProvider;
                SchedulingExecutor scheduledExecutor = providerValue.supplyExecutor();
                AdServicesComponent component = (AdServicesComponent) configProvider.instance;
                // Kind 1 also takes the static SchedulerHub.instance, null-checked through
                // requireNonNullReturn.
                SchedulerService scheduler = SchedulerHub.instance;
                TextFieldComposables.requireNonNullReturn(scheduler);
                return new ScheduledService(context, scheduledExecutor, component, scheduler);
            }
            case 2: {
                Context context = (Context) contextProvider.get();
                ServiceGraph graph = (ServiceGraph) configProvider.instance;
                Executor executor = (Executor) executorProvider.get();
                return new ExecutorBoundService(context, graph, executor, (byte) 2);
            }
            case 3: {
                Context context = (Context) contextProvider.get();
                ServiceGraph graph = (ServiceGraph) configProvider.instance;
                ExecutorSupplier providerValue = (ExecutorSupplier) executorProvider;
                SchedulingExecutor scheduledExecutor = providerValue.supplyExecutor();
                return new ScheduledService(context, graph, scheduledExecutor);
            }
            case 4: {
                Context context = (Context) contextProvider.get();
                Executor executor = (Executor) executorProvider.get();
                AdServiceContainer container = (AdServiceContainer) configProvider.instance;
                return new AdapterLoader(context, executor, container, (byte) 0);
            }
            default: {
                Context context = (Context) contextProvider.get();
                Executor executor = (Executor) executorProvider.get();
                AdServiceContainer container = (AdServiceContainer) configProvider.instance;
                return new AdapterLoader(context, executor, container, (byte) 1);
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, with the config and executor parameters in
     * swapped order.
     */
    public ServiceFactory2(LazyProvider2 contextProvider, ValueSupplier4 executorProvider, InstanceHolder configProvider, byte kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }
}
