package unnamed

/** The closed range start..end that a progress value is reported in (ActionDispatcher4 kind 22: 0 to 1). */
fun FloatInterval(start: Float, end: Float): ClosedFloatingPointRange<Float> = start..end
