/*
 * Wraps a single UUID in a data class, so two keys are equal when their UUIDs are.
 */
package unnamed

import java.util.UUID

data class ApiKey(
    val apiKeyUUID: UUID
)
