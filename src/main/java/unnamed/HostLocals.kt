package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The host a watchlist button is composed under (TextFieldComposables.watchlistButton reads it from
 * [LocalOwners.host] and hands it to its click, WatchlistClick). Provided by the screen that hosts
 * the button; no member of it is read in the tree.
 */
interface HostLocals

/** The composition locals of the watchlist button's owners: [host], unset (null) outside a host. */
object LocalOwners {
    @JvmField
    val host: ProvidableCompositionLocal<HostLocals?> = staticCompositionLocalOf { null }
}
