/** Stand-in for the auth toolkit's auto sign-in layout anchors: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it (network client, automotive flag, auto sign-in store); its companion holds the alignments the toolkit's layouts use. */
package unnamed

import androidx.compose.ui.Alignment

class LayoutAnchors(@JvmField val client: Any?, @JvmField val isAutomotive: Boolean, @JvmField val store: LocalSharedPrefsDataStore) {
    companion object {
        @JvmField
        val center: Alignment = Alignment.Center

        @JvmField
        val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    }
}
