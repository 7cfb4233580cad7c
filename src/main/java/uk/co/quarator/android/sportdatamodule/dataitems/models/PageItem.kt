/*
 * Sealed serializable root for page item types, so subclasses must stay in this package and
 * module.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import kotlinx.serialization.Serializable

@Serializable
sealed class PageItem
