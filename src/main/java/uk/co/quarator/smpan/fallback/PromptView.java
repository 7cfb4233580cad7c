/*
 * Shows a prompt built from a view model and reports which of its two buttons was pressed.
 */
package uk.co.quarator.smpan.fallback;

@Deprecated
interface PromptView {
    void show(PromptViewModel promptViewModel,final Listener listener);

    void hide();

    interface Listener {
        void neutralActionPerformed();

        void positiveActionPerformed();
    }
}
