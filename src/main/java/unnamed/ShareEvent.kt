package unnamed

/** A video notification's event: its payload carries the video source to play. */
class ShareEvent(@JvmField val payload: Payload) {
    /** What a video notification carries. */
    class Payload(@JvmField val videoSource: Any?)
}
