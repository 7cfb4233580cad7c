/*
 * Sealed serializable marker for response types, named "data" and retained by @Keep.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("data")
@Serializable
@Keep
sealed interface BaseResponse
