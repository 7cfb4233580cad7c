/*
 * Holds text together with its list of ABLSpan values, serializable with kotlinx.serialization.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
public data class ABLText(
    val text: String,
    val spans: List<ABLSpan>,
) {
    public companion object
}
