/*
 * Constructor that accepts only Kotlin's default-constructor marker type.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class SyntheticCtorMarker(marker: DefaultConstructorMarker?)
