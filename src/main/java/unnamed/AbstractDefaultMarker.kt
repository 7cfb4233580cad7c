/*
 * Abstract base whose only constructor takes a Kotlin DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class AbstractDefaultMarker(marker: DefaultConstructorMarker)
