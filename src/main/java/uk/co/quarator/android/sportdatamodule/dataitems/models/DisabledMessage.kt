/*
 * Serializable message of four required strings: a title, body text, and link labels for the Play
 * Store and the Amazon store.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DisabledMessage(
    val title: String,
    val text: String,
    val playStoreLinkText: String,
    val amazonStoreLinkText: String
)
