package unnamed

/** A player control event about one clip, named by its id. */
interface ClipIdHolder {
    val clipId: String
}
