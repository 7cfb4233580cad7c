package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Copyright")
data class ABLCopyright(val lastUpdated: Long) : ContentItem
