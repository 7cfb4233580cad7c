package unnamed

/** The comments row of an article: what a tap hands on, its title and subtitle. */
data class CommentsRow(val payload: PayloadBundle, val title: String?, val subtitle: String?)
