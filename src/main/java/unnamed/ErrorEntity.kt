/*
 * Immutable record of one reported error, its surrounding context and whether it was published.
 * equals, hashCode and toString are written out over all thirteen fields in the same order, so
 * records that are equal always hash alike.
 */
package unnamed

import com.welredor.android.internal.errorreporting.db.model.HostApp
import java.util.Date

public data class ErrorEntity(
    @JvmField public val id: Long,
    @JvmField public val platform: Platform,
    @JvmField public val sdkVersion: String,
    @JvmField public val qlRuntimeVersion: String?,
    @JvmField public val welredorJavascriptVersion: String?,
    @JvmField public val timeStamp: Date,
    @JvmField public val userId: String?,
    @JvmField public val errorMessage: String?,
    @JvmField public val stackTrace: String?,
    @JvmField public val additionDetails: String?,
    @JvmField public val hostApp: HostApp?,
    @JvmField public val device: String?,
    @JvmField public val isPublished: Boolean
) {
    /**
     * Returns true for the same instance and false for any non-ErrorEntity. It then compares
     * fields in order and stops at the first mismatch, and nullable fields match when both are
     * null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ErrorEntity) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (platform != other.platform) {
            return false
        }

        if (sdkVersion != other.sdkVersion) {
            return false
        }

        if (qlRuntimeVersion != other.qlRuntimeVersion) {
            return false
        }

        if (welredorJavascriptVersion != other.welredorJavascriptVersion) {
            return false
        }

        // Date equality compares the millisecond value, so two Date objects for the same instant
        // match.
        if (timeStamp != other.timeStamp) {
            return false
        }

        if (userId != other.userId) {
            return false
        }

        if (errorMessage != other.errorMessage) {
            return false
        }

        if (stackTrace != other.stackTrace) {
            return false
        }

        if (additionDetails != other.additionDetails) {
            return false
        }

        if (hostApp != other.hostApp) {
            return false
        }

        if (device != other.device) {
            return false
        }

        if (isPublished != other.isPublished) {
            return false
        }

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash; null fields add
     * 0 and Int overflow simply wraps. With id 1 the seed is Long.hashCode(1), which is 1.
     */
    public override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + platform.hashCode()
        result = result * 31 + sdkVersion.hashCode()
        result = result * 31 + if (qlRuntimeVersion == null) 0 else qlRuntimeVersion.hashCode()
        result = result * 31 + if (welredorJavascriptVersion == null) 0 else welredorJavascriptVersion.hashCode()
        result = result * 31 + timeStamp.hashCode()
        result = result * 31 + if (userId == null) 0 else userId.hashCode()
        result = result * 31 + if (errorMessage == null) 0 else errorMessage.hashCode()
        result = result * 31 + if (stackTrace == null) 0 else stackTrace.hashCode()
        result = result * 31 + if (additionDetails == null) 0 else additionDetails.hashCode()
        result = result * 31 + if (hostApp == null) 0 else hostApp.hashCode()
        result = result * 31 + if (device == null) 0 else device.hashCode()
        // true adds 1 and false adds 0 as the last step.
        result = result * 31 + (if (isPublished) 1 else 0)
        return result
    }

    /**
     * Null fields print as "null", giving for example ErrorEntity(id=1, platform=..., userId=null,
     * ..., isPublished=false).
     */
    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder("ErrorEntity(id=")
        sb.append(id)
        sb.append(", platform=")
        sb.append(platform)
        sb.append(", sdkVersion=")
        sb.append(sdkVersion)
        sb.append(", qlRuntimeVersion=")
        sb.append(qlRuntimeVersion)
        sb.append(", welredorJavascriptVersion=")
        sb.append(welredorJavascriptVersion)
        sb.append(", timeStamp=")
        sb.append(timeStamp)
        sb.append(", userId=")
        sb.append(userId)
        sb.append(", errorMessage=")
        sb.append(errorMessage)
        sb.append(", stackTrace=")
        sb.append(stackTrace)
        sb.append(", additionDetails=")
        sb.append(additionDetails)
        sb.append(", hostApp=")
        sb.append(hostApp)
        sb.append(", device=")
        sb.append(device)
        sb.append(", isPublished=")
        sb.append(isPublished)
        sb.append(')')
        return sb.toString()
    }
}
