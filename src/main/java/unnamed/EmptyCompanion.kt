package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Holds no state; the marker only selects this constructor.
class EmptyCompanion(marker: DefaultConstructorMarker?)
