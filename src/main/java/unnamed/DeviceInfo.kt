package unnamed

import android.content.Context
import android.os.Build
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
    /** This device, as the platform reports it; the context is not kept. */
    constructor(context: Context) : this(
        osVersion = Build.VERSION.RELEASE, deviceModel = Build.MODEL, deviceManufacturer = Build.MANUFACTURER
    )

    /** The auth toolkit's form (AuthToolkitUtils, kind 15): this device; the kind selects nothing else. */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(context)

    // The serialization plugin attaches serializer() to this companion.
    companion object
}
