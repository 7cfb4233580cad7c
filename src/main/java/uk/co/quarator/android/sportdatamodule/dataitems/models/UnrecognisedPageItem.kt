/*
 * A serializable PageItem singleton that carries no data of its own.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
data object UnrecognisedPageItem : PageItem()
