package unnamed

/** An icon item of a composable slot list (ComposableSlotLambda kind 0 hands it to the slot's content); no member is read. */
interface IconInfo
