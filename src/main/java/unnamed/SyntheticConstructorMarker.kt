/*
 * The constructor takes a nullable DefaultConstructorMarker and stores nothing from it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticConstructorMarker(marker: DefaultConstructorMarker?)
