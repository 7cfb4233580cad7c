package unnamed

/**
 * What a player control describes (FocusHandler variant 18): its [name] leads the content
 * description, before the control's label and the track's title. It is handed in; who builds it
 * is not shown.
 */
interface AudioVideoInfo {
    val name: String?
}
