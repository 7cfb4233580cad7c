package unnamed

/**
 * How the media is delivered (on demand or live), as the media resolution names it and the
 * statistics reports print it ("-" where it is not known). A name outside the known ones is refused
 * by [valueOf], as an enum's would be.
 */
data class TransferFormat(@JvmField val name: String) {

    override fun toString(): String = name

    companion object {
        @JvmField
        val ON_DEMAND = TransferFormat("ON_DEMAND")

        @JvmField
        val LIVE = TransferFormat("LIVE")

        @JvmField
        val UNKNOWN = TransferFormat("UNKNOWN")

        @JvmStatic
        fun valueOf(name: String): TransferFormat =
            listOf(ON_DEMAND, LIVE, UNKNOWN).firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No transfer format $name")
    }
}
