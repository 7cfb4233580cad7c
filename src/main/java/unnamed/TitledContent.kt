/*
 * Content that always has a title and url, and may lack a description or image.
 */
package unnamed

interface TitledContent {
    val description: String?

    val image: FollowState?

    val title: String

    val url: String
}
