/*
 * Serializable holder for an ordered list of page navigation items under serial name
 * PageNavigation.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("PageNavigation")
@Serializable
data class PageNavigation (
    val items : List<PageNavigationItem>
)
