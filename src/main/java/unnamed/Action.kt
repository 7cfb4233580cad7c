package unnamed

/** What a content screen does next for a response (ContentStyler.resolveAction): LinkAction opens its link. */
interface Action
