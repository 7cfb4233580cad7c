/*
 * A serializable singleton MenuItemData with no fields.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import menu.MenuItemData

@Serializable
@Keep
public data object UnrecognisedMenuItemData : MenuItemData
