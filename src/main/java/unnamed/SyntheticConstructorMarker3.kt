package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/** Holds no state; its only constructor takes the synthetic [DefaultConstructorMarker]. */
class SyntheticConstructorMarker3(
    @Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?,
)
