/*
 * Implements the Android view translation callback for a view that exposes a content capture
 * manager. Each callback first sets the manager's translation mode. It then walks the current
 * semantics nodes and invokes the translation action on each node whose translated-text flag needs
 * to change. Each callback returns true.
 */
package unnamed

import android.view.View
import android.view.translation.ViewTranslationCallback

object ViewTranslationHandler : ViewTranslationCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onShowTranslation(view: View): Boolean {
        val contentCaptureManager: AndroidApplication = (view as Application2).contentCaptureManager
        contentCaptureManager.translationMode = TranslationMode.SHOW_TRANSLATED
        val root = contentCaptureManager.currentNodes()

        forEachNodeConfig(root) { config ->
            if (config.getOrNull(SemanticsKeys.ShowingTranslatedText) == false) {
                // Only nodes that are currently showing original text, with the flag set to false,
                // are switched. Nodes that have no flag at all are left alone.
                val action = config.getOrNull(SemanticsActionKeys.ShowTranslatedText) as LabeledAction?
                (action?.action as ((Boolean) -> Boolean)?)?.invoke(true)
            }
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onHideTranslation(view: View): Boolean {
        val contentCaptureManager: AndroidApplication = (view as Application2).contentCaptureManager
        contentCaptureManager.translationMode = TranslationMode.SHOW_ORIGINAL
        val root = contentCaptureManager.currentNodes()

        forEachNodeConfig(root) { config ->
            if (config.getOrNull(SemanticsKeys.ShowingTranslatedText) == true) {
                // This mirrors the show path. Only nodes whose flag is true are asked to switch
                // back to the original text.
                val action = config.getOrNull(SemanticsActionKeys.ShowTranslatedText) as LabeledAction?
                (action?.action as ((Boolean) -> Boolean)?)?.invoke(false)
            }
        }

        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClearTranslation(view: View): Boolean {
        val contentCaptureManager: AndroidApplication = (view as Application2).contentCaptureManager
        contentCaptureManager.translationMode = TranslationMode.SHOW_ORIGINAL
        val root = contentCaptureManager.currentNodes()

        forEachNodeConfig(root) { config ->
            if (config.getOrNull(SemanticsKeys.ShowingTranslatedText) != null) {
                val action = config.getOrNull(SemanticsActionKeys.ClearTranslatedText) as LabeledAction?
                (action?.action as (() -> Boolean)?)?.invoke()
            }
        }
        return true
    }

    // Visits the config of every stored node, walking the map's slot groups of eight.
    private inline fun forEachNodeConfig(nodes: NodeMap, block: (NodeConfig) -> Unit) {
        val values = nodes.values
        val metadata = nodes.metadata
        // lastIndex is the metadata size minus two, so a metadata array with fewer than two
        // entries visits no nodes.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        var i = 0
        while (true) {
            var slot = metadata[i]
            // Each metadata Long covers eight slots, one byte per slot. This test is false only
            // when every byte has its high bit set and its low bit clear, so a group with no full
            // slot is skipped.
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Before the last group, (i - lastIndex) is negative, its inverse is non-negative,
                // and the shift gives 0, so 8 slots are read. At the last group the shift gives 1,
                // so 7 slots are read. For example, with lastIndex 3, groups 0 to 2 read 8 slots
                // each and group 3 reads 7.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    // A low byte below 0x80 marks a full slot. The value for that slot sits at
                    // index group times 8 plus j, and shifting right by 8 brings the next slot's
                    // byte down.
                    if ((slot and 0xffL) < 0x80L) {
                        block((values[(i shl 3) + j] as NodeEntry).node.layoutNode.config)
                    }
                    slot = slot shr 8
                }
                // Only the last group has fewer than 8 slots, so the walk ends after it.
                if (slotCount != 8) return
            }
            if (i == lastIndex) return
            i++
        }
    }
}
