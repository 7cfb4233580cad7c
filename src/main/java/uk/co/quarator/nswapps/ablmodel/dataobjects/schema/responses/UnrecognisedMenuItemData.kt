/*
 * Field-less singleton response item whose serial name defaults to its fully qualified class name.
 */
package uk.co.quarator.nswapps.ablmodel.dataobjects.schema.responses

import kotlinx.serialization.Serializable
import unnamed.ResponseItem

@Serializable
data object UnrecognisedMenuItemData : ResponseItem
