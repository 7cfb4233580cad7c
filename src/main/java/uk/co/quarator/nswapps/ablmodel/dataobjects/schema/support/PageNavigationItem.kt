/*
 * Serializable navigation entry holding a title, link, style and selection flag.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.support

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("PageNavigationItem")
@Serializable
data class PageNavigationItem(
    val title: String,
    val link: Link,
    val style: PageNavigationItemStyle,
    val selected: Boolean,
    val hidden: Boolean? = null
)
