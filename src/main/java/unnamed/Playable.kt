/*
 * Describes a playable item as a value: an id, an optional duration, a player, an optional
 * guidance message and type data.
 */
package unnamed

class Playable(val id: String, val duration: PlayableDuration?, val mediaPlayer: TelemetryHub, val guidanceMessage: String?, val typeData: PlayableMediaTypeData) : UtilityHelpers() {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is Playable) {
            val playable = other
            // The player is compared by reference. All other fields use equals.
            if (id == playable.id && duration == playable.duration && mediaPlayer === playable.mediaPlayer && guidanceMessage == playable.guidanceMessage) {
                return typeData == playable.typeData
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Null duration or guidance hash to 0 through Kotlin's nullable hashCode. The hash
        // multiplies by 31 before each field is added.
        return ((((((id.hashCode() * 31) + duration.hashCode()) * 31) + mediaPlayer.hashCode()) * 31) + guidanceMessage.hashCode()) * 31 + typeData.hashCode()
    }

    override fun toString(): String {
        return "Playable(id=" + id + ", duration=" + duration + ", mediaPlayer=" + mediaPlayer + ", guidanceMessage=" + guidanceMessage + ", typeData=" + typeData + ")"
    }
}
