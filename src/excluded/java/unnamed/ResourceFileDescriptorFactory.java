package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

/**
 * Loads AssetFileDescriptor values from raw resource ids. Variant 1 uses this object as the
 * loader, and other values use the registry loader. Also builds the ServiceComponent from
 * appContext.
 */
public final class ResourceFileDescriptorFactory implements LoaderFactory, ThemedResourceLoader, ComponentBuilder {
    public final byte variant;
    public Context appContext;

    /**
     * Needs appContext to be set first. Each provider is wrapped as scoped, and the same scoped2
     * holder instance is shared by every consumer below.
     */
    public ServiceComponent buildComponent() {
        Context context = this.appContext;
        if (context != null) {
            final ServiceComponent component = new ServiceComponent();
            component.contextProvider = ScopedProvider.wrapScoped(ContextProviderFactory.instance);
            AppContextHolder contextHolder = new AppContextHolder(context);
            component.appContextHolder = contextHolder;
            SessionManager2 sessionManager = new SessionManager2(contextHolder, (byte) 13);
            component.sessionProvider = ScopedProvider.wrapScoped(new ContextSessionFactory(contextHolder, sessionManager, (byte) 10));
            AppContextHolder contextHolder2 = component.appContextHolder;
            component.moduleContext = new ModuleContext(contextHolder2, (byte) 9);
            DelegatingAdapter delegatingAdapter = new DelegatingAdapter(contextHolder2);
            Provider3 scoped = ScopedProvider.wrapScoped(delegatingAdapter);
            ModuleContext moduleContext = component.moduleContext;
            MultiTypeHolder3 multiTypeHolder3 = new MultiTypeHolder3(moduleContext, scoped, (byte) 14);
            Provider3 scoped2 = ScopedProvider.wrapScoped(multiTypeHolder3);
            component.holderProvider = scoped2;
            UiConfigOptions uiConfigOptions = new UiConfigOptions((byte) 9);
            AppContextHolder contextHolder3 = component.appContextHolder;
            PreparingAction preparingAction = new PreparingAction(contextHolder3, scoped2, uiConfigOptions, (byte) 11);
            Provider3 contextProvider = component.contextProvider;
            Provider3 sessionProvider = component.sessionProvider;
            TypedHolder typedHolder = new TypedHolder(contextProvider, sessionProvider, preparingAction, scoped2, scoped2, (byte) 3);
            ComponentWorker worker = new ComponentWorker(contextHolder3, sessionProvider, scoped2, preparingAction, contextProvider, scoped2, scoped2);
            AppLaunchController appLaunchController = new AppLaunchController(contextProvider, scoped2, preparingAction, scoped2);
            component.serviceProvider = ScopedProvider.wrapScoped(new ServiceHelper(typedHolder, worker, appLaunchController));
            return component;
        } else {
            // Message reads "android.content.Context must be set".
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
    }

    @Override
    public ta7 create(MultiModeHolder multiModeHolder) {
        switch (variant) {
            default:
                // Finds the registered loader from Integer to AssetFileDescriptor.
                RawResourceLoader loader = new RawResourceLoader(this.appContext, multiModeHolder.findModelLoader(Integer.class, AssetFileDescriptor.class));
                return loader;
        }
    }

    /**
     * Leaves appContext null. create and buildComponent need it set before use.
     */
    public ResourceFileDescriptorFactory() {
        super();
        this.variant = 0;
    }

    public ResourceFileDescriptorFactory(Context context, byte b) {
        super();
        this.variant = b;
        this.appContext = context;
    }
}
