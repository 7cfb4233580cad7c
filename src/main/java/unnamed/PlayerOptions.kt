package unnamed

/** The options a video error screen's player is set up with (ErrorPresenter keeps and hands them on; fields not shown). */
interface PlayerOptions
