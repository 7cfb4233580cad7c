/*
 * Resolves only the tab whose name matches the configured psfv tab URL. For that tab,
 * psfvEnabledOverride chooses between a TabDestination for the name and a UrlDestination for the
 * configured homepage.
 */
package unnamed;

public final class TabUrlResolver implements DestinationResolver {
    public final FeatureSettings settings;
    public final AppServiceHub appConfig;

    public TabUrlResolver(FeatureSettings settings, AppServiceHub appConfig) {
        this.settings = settings;
        this.appConfig = appConfig;
    }

    @Override
    public final Destination resolve(String tabName) {
        AppServiceHub appConfig = this.appConfig;
        if (!tabName.equals(appConfig.getAppConfig().getUrls().getTabs().getPsfv())) {
            // Any other name yields null, and a null tabName throws NullPointerException.
            return null;
        }
        Boolean overrideEnabled = Boolean.valueOf(this.settings.psfvEnabledOverride);
        if (!overrideEnabled) {
            return new UrlDestination(appConfig.getAppConfig().getUrls().getTabs().getHomepage());
        }
        TabDestination resolvedSection = new TabDestination(tabName, 0);
        resolvedSection.name = tabName;
        return resolvedSection;
    }
}
