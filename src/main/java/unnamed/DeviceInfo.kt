package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo
/**
 * Java callers also get an overload without platform, which defaults to "Android".
 */
@JvmOverloads constructor(
    val platform: String = "Android",
    val osVersion: String,
    val deviceModel: String,
    val deviceManufacturer: String,
) {
    // The serialization plugin attaches serializer() to this companion.
    companion object
}
