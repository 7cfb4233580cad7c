/*
 * Records one storage action as a name, a start time and an action time, with the action string
 * derived from kind. m() turns those four values into an is5 through ngc.G and is5.e.h.
 */
package unnamed

/**
 * @param action Action taken - set or remove
 */
internal class StorageAction(val action: String) : rr5 {
    var kind: Byte = 0
    lateinit var name: String

    var startTsMs: Long = 0
    var actionTsMs: Long = 0

    /**
     * A kind of 1 maps to set and any other value to remove; for example, kind 0 gives remove.
     */
    constructor(name: String, startTsMs: Long, actionTsMs: Long, kind: Byte) : this(if(kind.toInt() == 1) "set" else "remove") {
        this.kind = kind
        this.name = name

        this.startTsMs = startTsMs
        this.actionTsMs = actionTsMs
    }

    /**
     * This shorthand always uses kind 0, so the action is remove, and it stamps actionTsMs with
     * the current time.
     */
    constructor(name: String, startTsMs: Long) : this(name, startTsMs, System.currentTimeMillis(), 0)

    override fun m(): is5 {
        val pairs = arrayOf(
            Pair("action", action),
            Pair("name", name),
            Pair("start_ts_ms", startTsMs),
            Pair("action_ts_ms", actionTsMs)
        )
        val map = ngc.G(*pairs)
        return is5.e.h(map)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as StorageAction
        if (action != other.action) return false
        if (name != other.name) return false
        if (startTsMs != other.startTsMs) return false
        if (actionTsMs != other.actionTsMs) return false

        return true
    }

    override fun hashCode(): Int {
        var i = (action.hashCode() * 31)
        i = (i + name.hashCode()) * 31
        i = (i + startTsMs.hashCode()) * 31
        return i + actionTsMs.hashCode()
    }
}
