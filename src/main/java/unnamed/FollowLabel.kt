package unnamed

data class FollowLabel(
    val text: String,
    private val contentDescription: String
) : ContentDescribable {
    override fun getContentDescription(): String = contentDescription

    // override toString method to represent the object with its properties
    override fun toString(): String {
        // Prints the prefix "Follow", not the class name FollowLabel.
        return "Follow(text=$text, contentDescription=$contentDescription)"
    }
}
