/*
 * Serializable data model that wraps a single ABLText value.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class Expertise(
        val text: ABLText
)
