package unnamed

/** An item ComposeUtils.selectBestScore compares by the score an [ItemScorer] gives it; handed in. */
interface ScoreItem
