/*
 * Identifies an app by its id and Android app info, and renders these alongside the device model,
 * OS release, a fixed SDK version string and the production log environment. Equality checks only
 * the two constructor properties, while the hash also folds in the process-wide values.
 */
package unnamed

import android.os.Build

public class ApplicationInfo2(
    public val appId:String,
    public val androidAppInfo : AndroidAppInfo) {

    // Device model, SDK version, OS version and log environment are the same for every instance.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ApplicationInfo2) return false

        return appId == other.appId &&
                androidAppInfo == other.androidAppInfo
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        // Each step multiplies by 31 and adds the next hash; these device and constant terms match
        // for every instance, so equal objects still hash equally.
        result = 31 * result + Build.MODEL.hashCode()
        result = 31 * result + "2.1.0".hashCode()
        result = 31 * result + Build.VERSION.RELEASE.hashCode()
        result = 31 * result + LoggingEnvironment.LOG_ENVIRONMENT_PROD.hashCode()
        result = 31 * result + androidAppInfo.hashCode()
        return result
    }

    public override fun toString(): String = "ApplicationInfo(appId=${appId}, " +
            "deviceModel=${Build.MODEL}, " +
            "sessionSdkVersion=2.1.0, " +
            "osVersion=${Build.VERSION.RELEASE}, " +
            "logEnvironment=${LoggingEnvironment.LOG_ENVIRONMENT_PROD}, " +
            "androidAppInfo=${androidAppInfo})"
}
