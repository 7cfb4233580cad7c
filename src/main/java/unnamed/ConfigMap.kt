/*
 * Splits a raw map into string values and string lists, keeping only String, Boolean and Int
 * entries. Both are printed as lines built by an EntryFormatter, and equality compares both maps.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap

class ConfigMap {
    companion object {
        @JvmStatic
        fun formatEntries(entries: HashMap<String, out Any>, ctx: EntryFormatter): String {
            var result = ""
            for ((k, v) in entries) {
                if (!result.isBlank()) {
                    result += "\n"
                }
                result = TextConcat.combine(ctx.format(k, v.toString()), result)
            }
            return result
        }
    }

    val singleValues: HashMap<String, String>
    val listValues: HashMap<String, ArrayList<String>>

    constructor(entries: HashMap<String, Any>) {
        val lists = HashMap<String, ArrayList<String>>()
        val singles = HashMap<String, String>()

        // Only strings, booleans and ints are kept, either alone or inside lists
        for ((key, value) in entries) {
            if (value is List<*>) {
                val list = ArrayList<String>()
                for (item in value) {
                    // For example, ["a", 1, 2.5, null] becomes ["a", "1"]; the Double and the null
                    // are dropped.
                    val converted = if (item is String || item is Boolean || item is Int) {
                        item.toString()
                    } else {
                        null
                    }
                    if (converted != null) {
                        list.add(converted)
                    }
                }
                // A list is stored even when none of its items were kept.
                lists[key] = list
            } else {
                val converted = if (value is String || value is Boolean || value is Int) {
                    value.toString()
                } else {
                    null
                }
                // An unsupported single value leaves no key at all.
                if (converted != null) {
                    singles[key] = converted
                }
            }
        }

        this.singleValues = singles
        this.listValues = lists
    }

    constructor(
        singleValues: HashMap<String, String>,
        listValues: HashMap<String, ArrayList<String>>,
    ) {
        this.singleValues = singleValues
        this.listValues = listValues
    }

    public override fun equals(other: Any?): Boolean {
        if (other !is ConfigMap) {
            return false
        }
        if (other.singleValues != singleValues) {
            return false
        }
        if (other.listValues != listValues) {
            return false
        }
        return true
    }

    public override fun toString(): String {
        val ctx = EntryFormatter(4.toByte())
        var result = formatEntries(singleValues, ctx)
        val rest = formatEntries(listValues, ctx)
        if (result.isNotBlank() && rest.isNotBlank()) {
            result = result + "\n" + rest
        }
        // When only the list text is non-blank, it becomes the result. The final trim drops any
        // leading or trailing newlines.
        if (!result.isNotBlank()) {
            result = rest
        }
        return result.trim()
    }
}
