/*
 * A preference category whose list row carries a settable accessibility description, "Category"
 * unless changed, that screen readers announce.
 */
package uk.co.quarator.android.sport.settings

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

class AccessiblePreferenceCategoryCompat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PreferenceCategory(context, attrs) {

    var contentDescription = "Category"

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Assigned after the superclass bind, so this is the last description written to the row
        // view on every bind.
        holder.itemView.contentDescription = contentDescription
    }
}
