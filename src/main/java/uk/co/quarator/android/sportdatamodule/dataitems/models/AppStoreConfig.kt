/*
 * Holds two app-store URL strings decoded from serialized config.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys differ from property names, so renaming a property keeps the wire format.
 */
@Serializable
@Keep
data class AppStoreConfig(
    @SerialName("sportApp") val sportAppStoreUrl: String,
    @SerialName("moreBBCApps") val moreBBCAppsStoreUrl: String,
)
