// Library-copy roles of unnamed.NotificationToggleUtils, set aside from it; not built.
// Libraries: Optimizely (user profiles), androidx.core (view tree parent, XML parsing), Compose ui (semantics text layout, view interop lookup, packed geometry, accessibility roles), Tink (AES key size).

package unnamed

// imports
import android.content.res.XmlResourceParser
import android.view.View
import android.view.ViewParent
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.util.HashMap
import org.xmlpull.v1.XmlPullParserException

// parseExperimentBuckets, isValidExperimentMap: copy of com.optimizely.ab.android.user_profile UserProfileUtil (convertMapToUserProfile, isValid)
        // Expects input already accepted by isValidExperimentMap. An absent user_id becomes null,
        // and a missing or non-map experiment_bucket_map throws. Each bucket must be a map; if it
        // has no variation_id, the Variation gets null.
        @JvmStatic
        fun parseExperimentBuckets(map: Map<*, *>): ExperimentBucketing {
            val s = map["user_id"] as String?
            val bucketMap = map["experiment_bucket_map"] as Map<*, *>
            val buckets = HashMap<Any?, Variation>(bucketMap.size)
            for (entry in bucketMap.entries) {
                val variation = Variation((entry.value as Map<*, *>)["variation_id"] as String?)
                buckets[entry.key] = variation
            }
            return ExperimentBucketing(s, buckets)
        }
        @JvmStatic
        fun isValidExperimentMap(map: Map<*, *>): Boolean {
            if (map.containsKey("user_id")
                && map.containsKey("experiment_bucket_map")
                && map["experiment_bucket_map"] is Map<*, *>
            ) {
                val buckets: Map<*, *>
                try {
                    buckets = map["experiment_bucket_map"] as Map<*, *>
                } catch (e: ClassCastException) {
                    return false
                }
                val iterator = buckets.values.iterator()
                do {
                    if (!iterator.hasNext()) {
                        return true
                    }
                } while ((iterator.next() as Map<*, *>).containsKey("variation_id"))
            }
            return false
        }

// resolveParent: copy of androidx.core.viewtree ViewTree.getParentOrViewTreeDisjointParent
        // Falls back to a parent stored in the view's tag when the view is detached
        @JvmStatic
        fun resolveParent(view: View): ViewParent? {
            val parent = view.parent
            if (parent != null) {
                return parent
            }
            val tag = view.getTag(2131362824)
            if (tag is ViewParent) {
                return tag
            }
            return null
        }

// findFirstMatching: copy of androidx.compose.ui semantics getTextLayoutResult via SemanticsActions.GetTextLayoutResult
        @JvmStatic
        fun findFirstMatching(node: SemanticsInfo): LayoutResult? {
            val results = ArrayList<LayoutResult>()
            val action = node.config.getOrNull(SemanticsActionKeys.GET_TEXT_LAYOUT) as SemanticsAction?
            if (action != null) {
                @Suppress("UNCHECKED_CAST")
                val callback = action.action as ((ArrayList<LayoutResult>) -> Boolean)?
                if (callback != null && callback(results)) {
                    return results[0]
                }
            }
            return null
        }

// isEndOfDocument, skipToStartTag: copy of androidx.core.content.res XML parsing helpers (ColorStateListInflaterCompat / ComplexColorCompat "No start tag found")
        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun isEndOfDocument(parser: XmlResourceParser): Boolean {
            // Ends at END_DOCUMENT (1), or at END_TAG (3) once depth is below 1, which means the
            // root element has closed.
            val eventType = parser.eventType
            return eventType == 1 || parser.depth < 1 && eventType == 3
        }
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipToStartTag(parser: XmlResourceParser) {
            // Skip events until START_TAG (2) or END_DOCUMENT (1)
            var eventType: Int
            do {
                eventType = parser.next()
            } while (eventType != 2 && eventType != 1)
            // Reaching END_DOCUMENT first means the document has no element at all.
            if (eventType != 2) {
                throw XmlPullParserException("No start tag found")
            }
        }

// findHolderForNode: copy of androidx.compose.ui.platform AndroidComposeViewAccessibilityDelegateCompat view-holder lookup by semantics id (AndroidViewsHandler.layoutNodeToHolder)
        @JvmStatic
        fun findHolderForNode(instance: ViewsHandler, id: Int): ViewHolderHost? {
            val map = instance.getLayoutNodeToHolder()
            val entry = map.entries.firstOrNull { (it.key as LayoutNodeRef).semanticsId == id }
                ?: return null
            return entry.value as ViewHolderHost?
        }

// multiplyPacked: copy of androidx.compose.ui.layout Size.times(ScaleFactor) on packed floats
        // Multiplies two pairs of floats packed into the high and low 32 bits of a long
        @JvmStatic
        fun multiplyPacked(a: Long, b: Long): Long {
            val af = java.lang.Float.intBitsToFloat((a shr 32).toInt())
            val high = java.lang.Float.intBitsToFloat((b shr 32).toInt()) * af
            val af2 = java.lang.Float.intBitsToFloat((a and 0xFFFFFFFFL).toInt())
            val low = java.lang.Float.intBitsToFloat((b and 0xFFFFFFFFL).toInt()) * af2
            // The low word is masked so that its sign bit cannot spill into the high word. For
            // example, (2f, 3f) times (4f, 0.5f) gives (8f, 1.5f).
            return ((java.lang.Float.floatToRawIntBits(high).toLong() shl 32)
                    or (0xFFFFFFFFL and java.lang.Float.floatToRawIntBits(low).toLong()))
        }

// roleToClassName: copy of androidx.compose.ui.platform Role.toLegacyClassName
        @JvmStatic
        fun roleToClassName(role: Int): String? {
            if (role == 0) {
                return "android.widget.Button"
            }
            if (role == 1) {
                return "android.widget.CheckBox"
            }
            if (role == 3) {
                return "android.widget.RadioButton"
            }
            if (role == 5) {
                return "android.widget.ImageView"
            }
            if (role == 6) {
                return "android.widget.Spinner"
            }
            if (role == 7) {
                return "android.widget.NumberPicker"
            }
            return null
        }

// checkAesKeySize: copy of com.google.crypto.tink.subtle.Validators.validateAesKeySize
        @JvmStatic
        fun checkAesKeySize(size: Int) {
            if (size != 16 && size != 32) {
                throw InvalidAlgorithmParameterException(
                    String.format(
                        "invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                        size * 8
                    )
                )
            }
        }
