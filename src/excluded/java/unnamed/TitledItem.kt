/*
 * Adds an optional title, read from XML attributes, to the base item and includes it in both
 * equality and hashing.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet

class TitledItem (owner: ComposableBase) : TitledItemBase(owner), TitledItemInterface {
    var title:String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TitledItem) {
            return false
        }
        return super.equals(other) && title == other.title
    }

    override fun hashCode(): Int {
        return 31 * super.hashCode() + (title?.hashCode() ?: 0)
    }

    override fun applyAttributes(context: Context, attrs: AttributeSet) {
        super.applyAttributes(context, attrs)
        // Index 0 is the first attribute of the TitledItem styleable; an absent attribute yields
        // null and leaves any earlier title unchanged.
        val a = context.resources.obtainAttributes(attrs, R.styleable.TitledItem)
        val titleTemp = a.getString(0)
        if (titleTemp != null) {
            title = titleTemp
        }
        // Returns the TypedArray for reuse, so it must follow the last read.
        a.recycle()
    }
}
