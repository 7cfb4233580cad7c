/*
 * A parcelable record of a ticker widget story: its title, link and live flag. @Keep preserves it
 * from code shrinking.
 */
package uk.co.quarator.android.sport.widget.MVP.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WidgetTickerStoryItem(
        val title: String,
        val link: String,
        val live : Boolean
) : Parcelable
