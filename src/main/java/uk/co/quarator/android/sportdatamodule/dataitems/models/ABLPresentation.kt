/*
 * Sealed, serializable root for presentation variants, kept from code shrinking.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
sealed interface ABLPresentation
