package unnamed

/**
 * What an Application offers the content root when it takes the content root's handler (the content
 * root's set-up, ScreenSetupAction kind 0, registers MessageHandlerLambda kind 15 when the
 * application implements this, and skips it otherwise). The set-up names it ApplicationCallbacks;
 * that name is the Welredor SDK's callbacks holder, so the set-up takes this one under an import alias.
 */
interface ApplicationCallbackRegistry {
    fun register(handler: Function1<Any?, Any?>)
}
