// Library-copy roles of unnamed.ResourceFileDescriptorFactory, set aside from it; not built.
// Library: Glide (DirectResourceLoader AssetFileDescriptor factory), Google datatransport (the Dagger component builder).
// Their interfaces (LoaderFactory, ThemedResourceLoader, ComponentBuilder) left the class header with them.
package unnamed;

import android.content.res.Resources;
import java.io.IOException;

// copy of com.bumptech.glide.load.model.DirectResourceLoader.AssetFileDescriptorFactory.getDataClass
@Override
public Class getResourceClass() {
    // Reports AssetFileDescriptor as the type loadResource produces, so the cast in closeResource
    // matches every object this factory opens.
    return AssetFileDescriptor.class;
}

// copy of com.bumptech.glide.load.model.DirectResourceLoader.AssetFileDescriptorFactory.close
@Override
public void closeResource(Object obj) throws IOException {
    ((AssetFileDescriptor) obj).close();
}

// copy of com.bumptech.glide.load.model.DirectResourceLoader.AssetFileDescriptorFactory.open (openRawResourceFd)
@Override
public Object loadResource(int i, Resources.Theme theme, Resources resources) {
    // Resources.openRawResourceFd throws Resources.NotFoundException when no resource has id i;
    // the theme argument is not used here.
    return resources.openRawResourceFd(i);
}

// variant 1: copy of com.bumptech.glide.load.model.DirectResourceLoader.assetFileDescriptorFactory build (loader over this factory)
case 1:
    /**
     * Unlike the default branch in create, this loader is built over this factory itself, not over
     * a loader looked up from a holder.
     */
    RawResourceLoader loader2 = new RawResourceLoader(this.appContext, this);
    return loader2;

// buildComponent: copy of com.google.android.datatransport.runtime.DaggerTransportRuntimeComponent.Builder.build (DoubleCheck providers,
// TransportRuntime_Factory as ServiceHelper's three-argument constructor)
    public ServiceComponent buildComponent() {
        // appContext must be set before this call; every provider below is derived from it.
        Context context = this.appContext;
        if (context != null) {
            // Order matters: each component field read back below (appContextHolder,
            // moduleContext, contextProvider, sessionProvider) must be assigned before the line
            // that reads it.
            final ServiceComponent component = new ServiceComponent();
            component.contextProvider = ScopedProvider.wrapScoped(ContextProviderFactory.instance);
            AppContextHolder contextHolder = new AppContextHolder(context);
            // Stored on the component first because moduleContext and PreparingAction read it back
            // from there, not from the local.
            component.appContextHolder = contextHolder;
            SessionManager2 sessionManager = new SessionManager2(contextHolder, (byte) 13);
            component.sessionProvider = ScopedProvider.wrapScoped(new ContextSessionFactory(contextHolder, sessionManager, (byte) 10));
            AppContextHolder contextHolder2 = component.appContextHolder;
            component.moduleContext = new ModuleContext(contextHolder2, (byte) 9);
            DelegatingAdapter delegatingAdapter = new DelegatingAdapter(contextHolder2);
            // The delegating adapter is wrapped once and shared through MultiTypeHolder3, so
            // everything downstream sees a single instance.
            Provider3 scoped = ScopedProvider.wrapScoped(delegatingAdapter);
            ModuleContext moduleContext = component.moduleContext;
            MultiTypeHolder3 multiTypeHolder3 = new MultiTypeHolder3(moduleContext, scoped, (byte) 14);
            Provider3 scoped2 = ScopedProvider.wrapScoped(multiTypeHolder3);
            // scoped2 is the one holder provider passed, often more than once, to PreparingAction,
            // TypedHolder, ComponentWorker and AppLaunchController, so all of them share it.
            component.holderProvider = scoped2;
            UiConfigOptions uiConfigOptions = new UiConfigOptions((byte) 9);
            AppContextHolder contextHolder3 = component.appContextHolder;
            PreparingAction preparingAction = new PreparingAction(contextHolder3, scoped2, uiConfigOptions, (byte) 11);
            Provider3 contextProvider = component.contextProvider;
            Provider3 sessionProvider = component.sessionProvider;
            TypedHolder typedHolder = new TypedHolder(contextProvider, sessionProvider, preparingAction, scoped2, scoped2, (byte) 3);
            ComponentWorker worker = new ComponentWorker(contextHolder3, sessionProvider, scoped2, preparingAction, contextProvider, scoped2, scoped2);
            AppLaunchController appLaunchController = new AppLaunchController(contextProvider, scoped2, preparingAction, scoped2);
            // Built last because it needs all three parts made above; the result is wrapped like
            // the other providers and stored as serviceProvider.
            component.serviceProvider = ScopedProvider.wrapScoped(new ServiceHelper(typedHolder, worker, appLaunchController));
            return component;
        } else {
            // getCanonicalName gives "android.content.Context", so the message reads
            // "android.content.Context must be set".
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
    }

// create, the default variant: copy of com.bumptech.glide.load.model.DirectResourceLoader's registry-backed AssetFileDescriptor factory build
    @Override
    public ta7 create(MultiModeHolder multiModeHolder) {
        // The switch has only a default branch, so every variant value reaches it and builds the
        // loader from the holder's Integer to AssetFileDescriptor model loader.
        switch (variant) {
            default:
                RawResourceLoader loader = new RawResourceLoader(this.appContext, multiModeHolder.findModelLoader(Integer.class, AssetFileDescriptor.class));
                return loader;
        }
    }
