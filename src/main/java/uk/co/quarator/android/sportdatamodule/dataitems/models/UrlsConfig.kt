/*
 * Bundles tab, info and store settings into one serializable value with no field defaults.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UrlsConfig(
    val tabs: TabUrlsConfig,
    val info: InfoUrlsConfig,
    val store: AppStoreConfigSet,
)
