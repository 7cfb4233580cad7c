/*
 * Serializable wrapper whose pages list holds the ScoredTabPage entries of one tab.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ScoresTab(
  val pages: List<ScoredTabPage>
)
