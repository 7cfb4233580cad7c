package unnamed

/** What a content screen does next for a response (ContentStyler.resolveAction): LinkAction opens its link. */
interface Action

/** The link a LinkAction opens, under the name ContentPresenter reads. */
val LinkAction.destination: Link2 get() = link
