package unnamed

/**
 * A value the app builds with a kind byte and hands on without reading a member of it: the web view
 * cache's cookie-consent slot (WebViewController, kind 25; its readers leave that slot unused) and
 * the sign-in-completed event that AuthFlowController dispatches (kind 12; TaggedDispatcher2 tag 13
 * passes it to Visitor.visitUiConfig). Callers outside the cluster use instances as lock objects and
 * markers (FontRequestLoader, LazyStore, AppServices). What the other kinds hold is not shown.
 */
class UiConfigOptions(@JvmField val kind: Byte)
