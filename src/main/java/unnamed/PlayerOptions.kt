package unnamed

/** What ErrorPresenter keeps on its error sheet and hands to the player's set-up: the video screen's close callback (VideoLambdas kind 1), which the sheet runs once hidden. */
interface PlayerOptions
