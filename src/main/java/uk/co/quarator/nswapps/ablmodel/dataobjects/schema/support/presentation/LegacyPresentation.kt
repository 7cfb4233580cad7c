/*
 * A serializable presentation, under the serial name LegacyPresentation, that carries a single
 * Screen.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support.presentation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.Screen

@SerialName("LegacyPresentation")
@Serializable
data class LegacyPresentation(val screen: Screen) :
  Presentation
