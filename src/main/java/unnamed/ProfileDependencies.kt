/*
 * Carries the settings and collaborators that profile handling needs. equals comes from the data
 * class and compares only the primary constructor properties. The hand-written hashCode and
 * toString also cover those properties, plus fixed entries for two null slots and the Manager
 * mode. The three mutable properties declared in the body take no part in equals, hashCode,
 * toString or copy.
 */
package unnamed

data class ProfileDependencies(
        val profilesListUrl: String,
        val profilesCreateUrl: String,
        val settingsUrl: String,
        val httpClient: DependencyContainer,
        val cookieClearer: TelemetryHub,
        val adminUserAgeBracketResult: Logger3,
        val authConfigClientId: String,
        val profileTokenRefresher: AuthSession,
        val tokenRefresher: AuthSession,
        val simpleStore: TokenStore,
        val activeUserChangedListener: ActiveUserChangedListener,
        val signOutPerformer: SignOutPerformer,
        val profileCreationFlagpoleIsGreen: Boolean,
        val tokenRefreshFlagpoleIsGreen: Boolean,
        val defaultMoniker: String,
        val eventConsumerProvider: EventConsumerProvider,
        val switchingEnabled: Boolean,
        val isAutoSignInEnabled: Boolean,
        val profileManagementUseCase: ProfileSessionHandler,
        val accountManagementUseCase: AnalyticsHolder2,
        val isAutomotive: Boolean,
        val onTokenRevoked: DispatchingFunction0) {

    /**
     * The profile picker's session handling (SwitchedFunctionAdapter kind 21); handed in by whoever
     * builds the dependencies.
     */
    lateinit var sessionHandler: PickerSessionHandler

    /** The tracker the picker's bridge listener is given (kind 22); null until handed in. */
    var screenViewTracker: Any? = null

    /** The profile bridge the picker listens to (kind 22); null when there is none. */
    var profileBridge: ProfileBridge? = null

    // The picker listener and the switch authoriser are always null, the management mode is always Manager.
    override fun hashCode(): Int {
        // Hashes exactly the primary constructor properties plus constants, which keeps it
        // consistent with the generated equals; adding or removing a constructor property means
        // updating this sequence by hand.
        var result = profilesListUrl.hashCode()
        result = 31 * result + profilesCreateUrl.hashCode()
        result = 31 * result + settingsUrl.hashCode()
        result = 31 * result + httpClient.hashCode()
        result = 31 * result + cookieClearer.hashCode()
        result = 31 * result + adminUserAgeBracketResult.hashCode()
        result = 31 * result + authConfigClientId.hashCode()
        result = 31 * result + profileTokenRefresher.hashCode()
        result = 31 * result + tokenRefresher.hashCode()
        result = 31 * result + simpleStore.hashCode()
        result = 31 * result + activeUserChangedListener.hashCode()
        result = 31 * result + signOutPerformer.hashCode()
        // Multiplies without adding, so the null picker listener contributes zero while holding
        // its slot between signOutPerformer and profileCreationFlagpoleIsGreen, the same order
        // toString uses.
        result = 31 * result
        result = 31 * result + profileCreationFlagpoleIsGreen.hashCode()
        result = 31 * result + tokenRefreshFlagpoleIsGreen.hashCode()
        result = 31 * result + defaultMoniker.hashCode()
        result = 31 * result + eventConsumerProvider.hashCode()
        result = 31 * result + switchingEnabled.hashCode()
        // Multiplies without adding, so the null switch authoriser holds its slot between
        // switchingEnabled and isAutoSignInEnabled.
        result = 31 * result
        result = 31 * result + isAutoSignInEnabled.hashCode()
        result = 31 * result + profileManagementUseCase.hashCode()
        result = 31 * result + accountManagementUseCase.hashCode()
        // A constant term, so every instance gets the same contribution from the management mode.
        result = 31 * result + AccountManagementMode.Manager.hashCode()
        result = 31 * result + isAutomotive.hashCode()
        result = 31 * result + onTokenRevoked.hashCode()
        return result
    }

    /**
     * Prints the two null slots and Manager as fixed text in their positional order, and leaves
     * out sessionHandler, screenViewTracker and profileBridge, so two objects that print the same
     * can still differ in those three.
     */
    override fun toString(): String =
        "ProfileDependencies(profilesListUrl=$profilesListUrl, profilesCreateUrl=$profilesCreateUrl, " +
            "settingsUrl=$settingsUrl, httpClient=$httpClient, cookieClearer=$cookieClearer, " +
            "adminUserAgeBracketResult=$adminUserAgeBracketResult, authConfigClientId=$authConfigClientId, " +
            "profileTokenRefresher=$profileTokenRefresher, tokenRefresher=$tokenRefresher, " +
            "simpleStore=$simpleStore, activeUserChangedListener=$activeUserChangedListener, " +
            "signOutPerformer=$signOutPerformer, profilePickerResultListener=null, " +
            "profileCreationFlagpoleIsGreen=$profileCreationFlagpoleIsGreen, " +
            "tokenRefreshFlagpoleIsGreen=$tokenRefreshFlagpoleIsGreen, defaultMoniker=$defaultMoniker, " +
            "eventConsumerProvider=$eventConsumerProvider, switchingEnabled=$switchingEnabled, " +
            "accountSwitchAuthoriser=null, isAutoSignInEnabled=$isAutoSignInEnabled, " +
            "profileManagementUseCase=$profileManagementUseCase, accountManagementUseCase=$accountManagementUseCase, " +
            "accountManagementMode=${AccountManagementMode.Manager}, isAutomotive=$isAutomotive, " +
            "onTokenRevoked=$onTokenRevoked)"
}
