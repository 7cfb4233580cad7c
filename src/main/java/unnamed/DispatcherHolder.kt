package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing policy PlayerController2 shares its view state with. [DEFAULT] is kotlinx.coroutines'
 * SharingStarted.Lazily (as SharingPolicy.DEFAULT, the navigation view model's): the sharing starts
 * with the first collector and never stops while the player's scope lives.
 */
object DispatcherHolder {
    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.Lazily
}
