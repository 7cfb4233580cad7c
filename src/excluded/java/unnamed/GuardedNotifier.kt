package unnamed


import androidx.compose.ui.text.input.TextFieldValue
class GuardedNotifier(
    val holder: NotifierHolder,          // The object that owns the current notifier
    val delegate: ValueChangeListener,   // The listener to call if we are still the active notifier
) {
    /**
     * Forwards the change only while this exact instance is the holder's current notifier.
     */
    fun dispatch(
        oldValue: TextFieldValue,
        newValue: TextFieldValue,
    ) {
        // We check if the holder is still pointing to us before firing.
        // If a newer notifier has taken over, we do nothing.
        if (holder.current.get() == this) {
            delegate.onValueChanged(oldValue, newValue)
        }
    }
}
