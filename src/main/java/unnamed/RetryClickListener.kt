package unnamed

import android.view.View

/** A retry button's click: runs the retry [action] the screen stored. */
class RetryClickListener(private val action: Function0<*>, val kind: Byte) : View.OnClickListener {
    override fun onClick(v: View?) {
        action.invoke()
    }
}
