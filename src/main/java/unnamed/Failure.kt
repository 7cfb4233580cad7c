/*
 * Failed outcome carrying its Throwable; the Nothing type parameter lets it stand for any
 * TypedOutcome.
 */
package unnamed

import kotlin.Throwable as Error
import unnamed.TypedOutcome as SuspendResult

data class Failure(val error: Error) : SuspendResult<Nothing>()
