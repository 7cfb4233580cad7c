/*
 * Represents a "divider" page item, which carries nothing beyond its type tag.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("divider")
class DividerItemResponse : PageItem()
