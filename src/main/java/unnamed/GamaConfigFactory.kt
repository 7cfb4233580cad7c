/*
 * Converts the serialized GamaConfig2 into a GamaRuntimeConfig in one pass. The top-level flagpole
 * and each section's flagpole go through FlagpoleMapper.map, and features becomes a FeatureSet.
 * The dfp section is required, while consents, grapeshot and welredor each become null when
 * absent.
 */
package unnamed

import com.quarator.gnl.gama.config.GamaConfig2
import java.util.UUID
import unnamed.AdvertUnits as AdUnit
import unnamed.PhoneAdvertUnit as PhoneAdUnitConfig
import unnamed.TabletAdvertUnit as TabletAdUnitConfig

// Here we need to map the incoming hidden view types to the app runtime config types
fun buildConfig(hiddenViews: GamaConfig2): GamaRuntimeConfig {
    val console = hiddenViews.consoleLogging
    val flagpoleConfig = FlagpoleMapper.map(hiddenViews.flagpole)

    val featureSet = FeatureSet(hiddenViews.features)
    // dfp!! here and rootAdUnit!! below throw NullPointerException when missing, so the whole
    // build fails instead of returning a partial config.
    val dfpValues = hiddenViews.dfp!!

    // preRollUrlTemplate becomes null, not an error, when any of its five key fields is null;
    // rootPath, staticParams and customTargeting are copied without that check.
    val dfpGlobal = DfpConfig(
        consoleLogging = dfpValues.consoleLogging, rootAdUnit = dfpValues.rootAdUnit!!, topLevelAdUnit = AdUnit(
            TabletAdUnitConfig(dfpValues.topLevelAdUnit.tablet),
            PhoneAdUnitConfig(dfpValues.topLevelAdUnit.phone)
        ), preRollUrlTemplate = dfpValues.preRollUrlTemplate?.let { template ->
            // Ensure no required key is null when converting from serialized form to runtime config
            UrlTemplate(adUnitKey = template.adUnitKey ?: return@let null,
                referrerUrlKey = template.referrerUrlKey ?: return@let null,
                descriptionUrlKey = template.descriptionUrlKey ?: return@let null,
                correlatorKey = template.correlatorKey ?: return@let null,
                customTargetingKey = template.customTargetingKey ?: return@let null,
                rootPath = template.rootPath,
                staticParams = template.staticParams,
                customTargeting = template.customTargeting)
        }, testMode = TestMode(dfpValues.dfpTestMode.enabled, dfpValues.dfpTestMode.customTargeting)
    )

    // True only when features maps the key consents to true; a missing key or false gives false.
    val gdprEnabled = hiddenViews.features.contains("consents") && hiddenViews.features["consents"] == true
    // Without a consents section this is null even when gdprEnabled is true.
    val consentsConfig = hiddenViews.consents?.let { Consents(gdprEnabled, FlagpoleMapper.map(it.flagpole)) }

    val grapeshotConfig = hiddenViews.grapeshot?.let {
        val flagpoleConfig = FlagpoleMapper.map(it.flagpole)
        // requestUrl!! throws when a grapeshot section is present but has no URL.
        GrapeshotConfig(consoleLogging = it.consoleLogging,
            flagpole = flagpoleConfig,
            requestUrl = it.requestUrl!!,
            requestTimeoutThresholdMs = it.requestTimeoutThresholdMs,
            dfpCustomTargetingKey = it.dfpCustomTargetingKey,
            testMode = TestMode(it.grapeshotTestMode.enabled, it.grapeshotTestMode.customTargeting))
    }

    val welredorConfig = hiddenViews.welredor?.let {
        // UUID.fromString throws IllegalArgumentException for a malformed workspaceId or apiKey.
        WelredorConfig(
            flagpoleConfig = FlagpoleMapper.map(it.flagpole),
            workSpaceId = UUID.fromString(it.workspaceId),
            apiKey = UUID.fromString(it.apiKey)
        )
    }

    return GamaRuntimeConfig(
        console = console,
        flagpole = flagpoleConfig,
        featureSet = featureSet,
        dfp = dfpGlobal,
        consents = consentsConfig,
        grapeshot = grapeshotConfig,
        welredor = welredorConfig,
    )
}
