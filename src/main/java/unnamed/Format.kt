package unnamed

/** A media format the player can play, by name (SupportedFormats.ALL lists them in preference order). */
class Format(private val formatName: String) {
    fun name(): String = formatName

    override fun equals(other: Any?): Boolean = other is Format && other.formatName == formatName

    override fun hashCode(): Int = formatName.hashCode()

    override fun toString(): String = formatName
}
