package unnamed

import android.widget.CompoundButton

/**
 * The toggle row's switch listener (TaggedHolder2 kind 10 sets it after each programmatic change):
 * a change by the user binds the row again with the new state, so the row's click listener toggles
 * from the state the switch shows.
 */
class SwitchChangeListener(private val holder: TaggedHolder2) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        holder.bindSwitch(isChecked)
    }
}
