/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/** Constructor marker. */
class CtorMarkerHolder {
    constructor(marker: DefaultConstructorMarker?)
}
