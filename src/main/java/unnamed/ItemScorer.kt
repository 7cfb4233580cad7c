package unnamed

/**
 * Gives an item its score (ComposeUtils.selectBestScore keeps the highest or lowest; a NaN score
 * counts as none). Named ScoreSource there through an import alias: the tree's ScoreSource is the
 * search screen's analytics. Handed in; its implementers score.
 */
fun interface ItemScorer {
    fun score(item: ScoreItem): Float
}
