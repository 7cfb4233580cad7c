package unnamed

import uk.co.quarator.nswapps.remoteconfig.sport.PsfvConfig
import uk.co.quarator.smpan.SMPFacade

/*
 * The providers PortraitShortFormVideoDependencies holds (the Shorts screen's values from the app's
 * graph, CurationScreens.kt): each is asked when the screen needs the value.
 */

/** The remote config's short-form video settings. */
fun interface ConfigurationProvider {
    fun config(): PsfvConfig
}

/** A service of the app's graph (the Echo analytics gateway, the preferences store). */
fun interface ServiceProvider {
    fun service(): Any?
}

/** The data source of the playback pages: the short-form feed's repository. */
fun interface PlaybackPagesProvider {
    fun repository(): ShortFormRepository
}

/** A player for the screen's clips. */
fun interface PlayerProvider {
    fun player(): SMPFacade
}

/** The experiments service (the remote config's psfv experiments; none are read here). */
interface ExperimentsServiceProvider

/** The monitoring client (the remote config's psfv monitoring; nothing here sends to it). */
interface MonitoringClientProvider

/** A setting of the page (its clip id) was switched (ActionDispatcher kind 2). */
data class SettingToggled(val enabled: Boolean, val clipId: String) : ClipEvent
