/*
 * Carries serialized app-rating prompt settings: an enable flag and minimum counts of page views,
 * starts and days.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AppRatingConfig(
    val enabled: Boolean,
    val minimumSessionPageViews: Int,
    val minimumAppStarts: Int,
    val minimumDaysSinceFirstUse: Int,
    val minimumDaysSinceLastReminder: Int,
)
