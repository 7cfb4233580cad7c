/*
 * Serializable wrapper whose only field, rules, holds a list of RouterConfigRule entries.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RouterConfig(val rules: List<RouterConfigRule>)
