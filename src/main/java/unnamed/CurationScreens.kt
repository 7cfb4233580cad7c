package unnamed

import androidx.preference.PreferenceManager
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.SMPFacade

/**
 * The curation screen ContentFragment shows (LambdaDispatcher2 kind 6 stores it in the fragment's
 * contentState; DispatchLambda kind 11 reads it back as the content model it draws): the
 * curation, the item key and the callback it was created with, and the Shorts screen's model.
 */
data class CurationScreen(
    @JvmField val curationId: String,
    @JvmField val key: Any,
    @JvmField val callback: ScreenCallback,
    @JvmField val shorts: ShortFormVideoModel,
) : ContentState, ContentModel

/**
 * Creates the curation screens (LambdaDispatcher2 kind 6: scope.host.screenFactory.create): the
 * Shorts screen over the short-form video dependencies, starting at the key's item.
 */
class CurationScreenFactory(private val dependencies: PortraitShortFormVideoDependencies) {
    fun create(curationId: String, key: Any, callback: ScreenCallback): CurationScreen =
        CurationScreen(curationId, key, callback, ShortFormVideoModel(dependencies, (key as? CurationItemKey)?.itemId))
}

/** What the app's services host for the content screens: their screen factory. */
class ScreenHost(dependencies: PortraitShortFormVideoDependencies) {
    @JvmField
    val screenFactory = CurationScreenFactory(dependencies)
}

/**
 * The app's services as the content screens' host (LambdaDispatcher2 kind 6 reads
 * services.host), with the short-form video dependencies from the app's graph: the navigation
 * (a route goes to the dispatcher), the analytics sender, the remote config's psfv settings, the
 * feed's repository, the default preferences, the player (SMPBuilder's, with the decoder factory
 * that asks the media selector for a clip's stream) and the reactions service chosen at start-up.
 * No watchlist, monitoring client or experiments service is in the graph.
 */
val CoreServices.host: ScreenHost
    get() = ScreenHost(
        PortraitShortFormVideoDependencies(
            { route: Route -> ActionDispatcher3.dispatch(route) },
            ServiceProvider { AnalyticsProvider.core() },
            ConfigurationProvider { dependencies.remoteConfig.currentConfig().psfvConfig },
            PlaybackPagesProvider { (dependencies.relatedContentCache as SegmentCache).second as ShortFormRepository },
            ServiceProvider { PreferenceManager.getDefaultSharedPreferences(context) },
            { null },
            PlayerProvider {
                SMPBuilder.create(context, "SportAppAndroid", "9.25.0.32547", DefaultProvider(0.toByte()))
                    .with(MediaDecoderFactory(context)).build() as SMPFacade
            },
            object : MonitoringClientProvider {},
            object : LaunchContext {},
            { dependencies.reactionsService },
            object : ExperimentsServiceProvider {},
        )
    )
