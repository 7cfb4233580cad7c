/*
 * Sealed root type for action responses, whose implementations must share this module and package.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed interface ActionResponse
