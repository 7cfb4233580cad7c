package unnamed

/*
 * The browser-tab sign-in session as AuthFlowController reads it. AuthFlowController names the
 * holder DiskCache (the in-build DiskCache is the app's file cache) and the session SessionInfo (the
 * pending SessionInfo is the analytics session): two other shapes, so that file reaches these
 * through import aliases. Nothing in the tree builds AuthFlowController or its auth
 * state: they are handed in, and sign-in is not rebuilt, so these are interfaces of the members the
 * controller calls.
 */

/** The controller's auth state: its [delegate] is the browser-tab session ([CustomTabSession]). */
interface SignInSessionHolder {
    val delegate: Any?
}

/**
 * The browser-tab session: whether a capable browser is there, the callback the flow reports to,
 * the launcher that opens the tab, and what it does when the tab fails or is cancelled (the
 * launcher's handlers are bound references to [onFailure] and [onCancel]).
 */
interface CustomTabSession {
    val capabilityChecker: BrowserCapabilityChecker
    var callback: Any?
    val launcher: CustomTabLauncher

    fun onFailure()

    fun onCancel()
}

/** Checks the device's browsers for the sign-in tab: whether the tab can be used, and the browser to open it in, if any. */
fun interface BrowserCapabilityChecker {
    fun check(): CustomTabCapability
}

/** A browser that can host the sign-in tab, by package. */
interface CustomTabBrowser {
    val packageName: String
}

/** Opens the sign-in tab; its failure and cancel handlers are set by the controller before each start. */
interface CustomTabLauncher {
    var onFailure: (() -> Any?)?
    var onCancel: (() -> Any?)?
    val contextHolder: Any?
}
