package unnamed

/**
 * A log message about a list, built when the line is logged: kind 1 the events stored, 2 the
 * segment ids read, 3 the segment ids known before. The wording is not shown in the tree.
 */
class ListMessageLambda(
    @JvmField val list: List<*>,
    @JvmField val kind: Int,
) : Function0<String> {
    override fun invoke(): String =
        when (kind) {
            1 -> "Stored events: $list"
            2 -> "Segment ids: $list"
            3 -> "Known segment ids: $list"
            else -> list.toString()
        }
}
