/*
 * Holds nothing; its constructor accepts a nullable DefaultConstructorMarker and discards it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker2(marker: DefaultConstructorMarker?)
