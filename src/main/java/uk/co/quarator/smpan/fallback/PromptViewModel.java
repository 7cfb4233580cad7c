/*
 * Holds the four strings a prompt view displays: the title, the message and the two button labels.
 * The constructor stores each one as given, and the final fields keep them fixed afterwards.
 */
package uk.co.quarator.smpan.fallback;

@Deprecated
final class PromptViewModel {
    public final String title;
    public final String message;
    public final String deferActionText;
    public final String positiveActionText;

    public PromptViewModel(String title, String message, String deferActionText, String positiveActionText) {
        this.title = title;
        this.message = message;
        this.deferActionText = deferActionText;
        this.positiveActionText = positiveActionText;
    }
}
