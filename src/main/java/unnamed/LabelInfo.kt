package unnamed

/** A label item of a composable slot list (ComposableSlotLambda's other kinds hand it to the slot's content); no member is read. */
interface LabelInfo
