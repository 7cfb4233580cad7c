package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("PageNavigationItem")
@Serializable
@Keep
public data class PageNavigationItem(
    /** Text to display for this item */
    val title: String,
    /** Link to navigate to when this button is tapped */
    val link: Link,
    /** Identifier for different button styles */
    val style: PageNavigationItemStyle,
    /** This item is the currently active, selected page */
    val selected: Boolean,
    val hidden: Boolean? = null,
)
