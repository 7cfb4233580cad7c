/*
 * Wraps a list of PageNavigationItem values in a serializable type that is kept from code
 * shrinking.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("PageNavigation")
data class PageNavigation(val items: List<PageNavigationItem>)
