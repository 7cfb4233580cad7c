package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import uk.co.quarator.android.sport.MainActivity

/** Keeps the launcher activity's foreground state at whether the keyboard shows; the insets go on unchanged. */
class ImeInsetsListener(val activity: MainActivity) : OnApplyWindowInsetsListener {
    @Suppress("UNCHECKED_CAST")
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
        (activity.foregroundState as kotlinx.coroutines.flow.MutableStateFlow<Boolean>).value = visible
        return insets
    }
}
