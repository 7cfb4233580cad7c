package unnamed

/**
 * The kind of subtitle track AppServiceHelper.createMediaSource finds from the subtitle URL's
 * ending: a DASH segment (".m4s") is set on the DASH source, a plain file (".xml", ".ttml") is
 * merged in beside the media.
 */
enum class SubtitleFormat {
    Dash,
    Plain
}
