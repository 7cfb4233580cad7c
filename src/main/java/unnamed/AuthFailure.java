/*
 * Reasons an authentication attempt fails: auth code, missing credential, or user cancellation.
 */
package unnamed;

public enum AuthFailure {
    AuthCodeFailure,
    NoCredentialFailure,
    UserCancelled
}
