package unnamed

import uk.co.quarator.android.sport.SportApplicationImpl

/** What FlowFilter kind 9 runs over: the application ([d]) whose cookies it clears on sign-out. */
class SignOutCookieSource(@JvmField val d: SportApplicationImpl)
