package unnamed;

/**
 * The TV code screen state as FragmentActionFunction kind 7 names it: TVCodeUiState implements it.
 * {@link #copy} is the data class's copy in its compiled default form (bit i of mask set keeps the
 * state's own value i; kind 7's mask 47 keeps all but the error, which it clears).
 */
public interface TokenVerificationUiState {
    static TVCodeUiState copy(TokenVerificationUiState state, String displayName, String credential,
            String accountText, boolean isLoading, String error, int mask) {
        TVCodeUiState current = (TVCodeUiState) state;
        return current.copy(
                (mask & 1) != 0 ? current.getDisplayName() : displayName,
                (mask & 2) != 0 ? current.getCredential() : credential,
                (mask & 4) != 0 ? current.getAccountText() : accountText,
                (mask & 8) != 0 ? current.isLoading() : isLoading,
                (mask & 16) != 0 ? current.getError() : error,
                current.isVerified());
    }
}
