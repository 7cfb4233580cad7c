/*
 * A zero-argument function that builds a BuildInfo from the shared ServiceContainer when it is
 * invoked. It reads the app's version name from the package manager and resolves the identity
 * service at that moment. It then passes these on together with the container's config provider,
 * event logger and scope.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class BuildInfoProvider extends Lambda implements Function0 {
    public final ServiceContainer owner;

    public BuildInfoProvider(ServiceContainer serviceContainer) {
        // Arity 0, matching Function0.
        super(0);
        this.owner = serviceContainer;
    }

    @Override
    public final Object invoke() {
        ServiceContainer serviceContainer = this.owner;
        Context context = serviceContainer.context;
        String str = null;
        // If the package lookup fails, the version stays null and BuildInfo receives a null
        // version name.
        try {
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ConfigHolder6 configHolder = new ConfigHolder6(serviceContainer, (byte) 4);
        WrappedValue2 wrappedValue = new WrappedValue2(serviceContainer);
        // The identity service's value is resolved at invoke time, not when this provider is
        // created.
        ProviderPair identity = (ProviderPair) serviceContainer.identityService.getValue();
        String packageName = context.getPackageName();
        String manufacturer = Build.MANUFACTURER;
        String release = Build.VERSION.RELEASE;
        return new BuildInfo(
                identity,
                wrappedValue,
                configHolder,
                serviceContainer.configProvider,
                packageName,
                str,
                serviceContainer.eventLogger,
                serviceContainer.scope
        );
    }
}
