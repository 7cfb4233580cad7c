/*
 * Builds a Json format whose options a configurator sets on its builder.
 */
package unnamed

import kotlinx.serialization.json.Json

object JsonFactory {
    @JvmStatic fun create(configurator: JsonConfigurator): Json = Json { configurator.configure(this) }
}
