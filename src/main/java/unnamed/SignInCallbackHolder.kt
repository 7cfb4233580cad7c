package unnamed

/**
 * Holds the sign-in callback of a sign-in screen (CaseInvokeFunction kind 21 tells it the sign-in
 * completed; kind 22 finishes its auth flow).
 */
interface SignInCallbackHolder {
    val signInCallBack: SignInCallback
}

/** Told when sign-in completes; [authFlow] is the auth flow it runs in (an AuthFlowController). */
interface SignInCallback {
    val authFlow: Any?

    fun onSignInCompleted()
}
