/*
 * Lists the brands; each value string matches its constant name, which kotlinx serialization
 * encodes by default.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("Brand")
@Serializable
@Keep
enum class Brand(val value: String) {
  CHRYSALIS("CHRYSALIS"),
  DEFAULT("DEFAULT"),
  NEWS("NEWS"),
  SPORT("SPORT")
}
