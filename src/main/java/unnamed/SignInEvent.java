/*
 * Sign-in outcomes and prompts, including two variants of the share prompt.
 */
package unnamed;

public enum SignInEvent {
    SIGN_IN_FAILED,
    FINISH,
    SHARE_SIGN_IN_PROMPT,
    SHARE_SIGN_IN_PROMPT_WITH_NEVER_OPTION;

}
