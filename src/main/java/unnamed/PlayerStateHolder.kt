package unnamed

import androidx.compose.runtime.MutableState
import java.util.UUID

/**
 * What the composable player holder (ComposeLambda4 kind 17) hands back for one key: the player's
 * state as a composable state [state], the mapper of its values [mapper], the pooled controller
 * bound to the key [controller] and the id the holder keeps for the composition [id]. Rebuilt
 * whenever the controller changes.
 */
class PlayerStateHolder(
    @JvmField val state: MutableState<*>,
    @JvmField val mapper: Function1<*, *>,
    @JvmField val controller: PlayerController2,
    @JvmField val id: UUID
)
