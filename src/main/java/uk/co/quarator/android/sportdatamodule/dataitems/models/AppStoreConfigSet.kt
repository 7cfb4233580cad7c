/*
 * Holds the Play and Amazon store settings; neither has a default, so decoding needs both keys.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AppStoreConfigSet(
    val play: AppStoreConfig,
    val amazon: AppStoreConfig
)
