/*
 * Groups static helpers for file-system work, timestamp conversion, searching a sorted array and
 * two Compose UI functions, under an abstract base whose subclasses supply byte-to-text decoding,
 * text-to-byte encoding and an IOException handler. The path helpers chain together: resolveFile
 * calls ensureSubdirectory, which calls ensureDirectory, so a returned file's parent directory has
 * already had creation attempted. deleteRecursively and writeBytesToFile report failure through a
 * false result instead of throwing. PaddedBox and TopicChip each open a restart group, build a
 * dirty bitmask from the caller's changed flags, then either run their body or skip to the group
 * end. Each then registers a lambda that re-invokes it with the same arguments.
 */
package unnamed

import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.Alignment.Companion as Alignments

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import android.os.Build
import android.text.TextUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Field
import java.util.Date

abstract class JsonUtils {

    abstract fun onIOException(exception: IOException)

    @Throws(DecodeException::class)
    abstract fun decode(position: Int, bytes: ByteArray, limit: Int): String

    abstract fun encode(position: Int, limit: Int, text: String, bytes: ByteArray): Int

    companion object {
        // Seconds counted from 1904-01-01 are shifted to the Unix epoch.
        @JvmStatic
        fun ntpSecondsToDate(seconds: Long): Date {
            // Example: 2082844800 seconds adds to 0, giving Date(0); the sum is scaled to
            // milliseconds, so very large inputs can overflow Long.
            return Date((seconds + -2082844800L) * 1000L)
        }

        @JvmStatic
        fun ensureDirectory(directory: File, isFile: Boolean) {
            // When the flag is true, a plain file sitting at the path is removed first so mkdirs
            // can create a directory there. When it is false, such a file is left in place and
            // mkdirs simply fails without reporting it.
            if (isFile) {
                if (directory.exists() && !directory.isDirectory) {
                    directory.delete()
                }
            }
            if (!directory.exists()) directory.mkdirs()
        }

        @JvmStatic
        fun resolveFile(name: String?, ext: String?, dir: File): File? {
            // Null is returned unless both strings are non-empty; ext is used as the child name
            // inside the name subdirectory.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(ext)) {
                val path = ensureSubdirectory(dir, name)
                return File(path, ext)
            }
            return null
        }

        @JvmStatic
        fun ensureSubdirectory(dir: File, str: String?): File? {
            // An empty or null name yields null and creates nothing.
            if (TextUtils.isEmpty(str)) return null
            val file = File(dir, str)
            ensureDirectory(file, false)
            return file
        }

        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            // An absent path counts as already deleted.
            if (!file.exists()) return true
            val files = file.listFiles()
            var didDelete = true
            if (files != null) {
                for (childFile in files) {
                    // A failing or null child marks the result false, but the loop keeps deleting
                    // the remaining children.
                    if (childFile != null && deleteRecursively(childFile) && didDelete) {
                        didDelete = true
                    } else {
                        didDelete = false
                    }
                }
            }
            // delete is attempted even after a child failure, so a non-empty directory then fails
            // too; true needs both this delete and every child to succeed.
            return file.delete() && didDelete
        }

        @JvmStatic
        fun writeBytesToFile(destination: File, data: ByteArray): Boolean {
            var `fun` = false
            var out: FileOutputStream? = null
            try {
                // Opening the stream creates or truncates the destination before any data is
                // written.
                out = FileOutputStream(destination)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    destination.setReadOnly()
                }
                out.write(data)
                out.flush()
                // Set only after both write and flush finish; any IOException is swallowed and
                // leaves the result false.
                `fun` = true
            } catch (e: IOException) {
            } finally {
                // Runs on every path, including when the constructor threw and out is still null.
                Closeables.closeQuietly(out)
            }
            return `fun`
        }

        @JvmStatic
        fun PaddedBox(padding: PaddingSource, content: SlotContent, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1050196092)
            // The bit for padding reports whether this instance differs from the last composition,
            // merged with the caller's flags.
            val dirty = (if (composer.changedInstance(padding)) 4 else 2) or changed
            // When shouldExecute returns false the body is skipped and the previously emitted node
            // is kept.
            if (composer.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
                val top = padding.top(composer)
                val bottom = padding.bottom(composer)
                val start = padding.horizontal(composer)
                val end = padding.horizontal(composer)
                val modifier = Paddings.apply(Modifiers.empty, start, top, end, bottom)
                val policy = BoxPolicies.of(Alignments.TopStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                composer.startReusableNode()
                // On first composition a new layout node is created; on recomposition the existing
                // node is reused and only its properties are updated.
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.setPolicy)
                NodeUpdater.set(composer, locals, NodeSetters.setLocals)
                NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash)
                NodeUpdater.update(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                SharedHelpers.emitContent(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The lambda captures the original arguments so the function can be recomposed on
                // its own.
                scope.block = RestartLambda(padding, content, changed, 18.toByte())
            }
        }

        @JvmStatic
        fun TopicChip(topic: TopicItem, onClick: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-717683957)
            var dirty: Int
            // The topic comparison is skipped when the caller already supplied its change bits;
            // bit 8 selects instance comparison over equality.
            if (changed and 6 == 0) {
                dirty = (if (if (changed and 8 == 0) composer.changed(topic) else composer.changedInstance(topic)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Bits 0x30 carry the onClick state and are filled in the same way, using instance
            // comparison.
            if (changed and 0x30 == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 0x13 != 18, dirty and 1)) {
                composer.startReplaceGroup(-175410172)
                composer.endReplaceGroup()
                val modifier = Tags.withTestTag(topic.chip.modifier, "TopicChip")
                val height = ChipMetrics.height
                val schemeKey = ThemeLocals.colorScheme
                val background = (composer.consume(schemeKey) as ThemeColors).containerColor
                val unspecified = ColorValues.unspecified
                val scheme = composer.consume(schemeKey) as ThemeColors
                var defaults = scheme.cachedChipColors
                // The default palette is built once per theme colors object and stored on it, so
                // later chips reuse it.
                if (defaults == null) {
                    val transparent = ColorValues.transparent
                    val label = ThemeLocals.colorFor(scheme, ChipTokens.labelToken)
                    val iconToken = ChipTokens.iconToken
                    val leadingIcon = ThemeLocals.colorFor(scheme, iconToken)
                    val trailingIcon = ThemeLocals.colorFor(scheme, iconToken)
                    val disabledLabelBase = ThemeLocals.colorFor(scheme, ChipTokens.disabledLabelToken)
                    val disabledLabel = ColorValues.withAlpha(ChipTokens.disabledLabelAlpha, disabledLabelBase)
                    val disabledIconToken = ChipTokens.disabledIconToken
                    val disabledLeadingBase = ThemeLocals.colorFor(scheme, disabledIconToken)
                    val disabledIconAlpha = ChipTokens.disabledIconAlpha
                    val disabledLeadingIcon = ColorValues.withAlpha(disabledIconAlpha, disabledLeadingBase)
                    val disabledTrailingIcon = ColorValues.withAlpha(disabledIconAlpha, ThemeLocals.colorFor(scheme, disabledIconToken))
                    defaults = ChipPalette(transparent, label, leadingIcon, trailingIcon, transparent, disabledLabel, disabledLeadingIcon, disabledTrailingIcon)
                    scheme.cachedChipColors = defaults
                }
                // 16L marks an unspecified color, which falls back to the defaults.
                val container = if (background != 16L) background else defaults.container
                val labelColor = if (unspecified != 16L) unspecified else defaults.label
                val leadingColor = if (unspecified != 16L) unspecified else defaults.leadingIcon
                val trailingColor = if (unspecified != 16L) unspecified else defaults.trailingIcon
                val disabledContainerColor = if (unspecified != 16L) unspecified else defaults.disabledContainer
                val disabledLabelColor = if (unspecified != 16L) unspecified else defaults.disabledLabel
                val disabledLeadingColor = if (unspecified != 16L) unspecified else defaults.disabledLeadingIcon
                // Written with the test inverted, but it keeps the same fallback as the lines
                // above it.
                val disabledTrailingColor = if (unspecified == 16L) defaults.disabledTrailingIcon else unspecified
                val colors = ChipPalette(container, labelColor, leadingColor, trailingColor, disabledContainerColor, disabledLabelColor, disabledLeadingColor, disabledTrailingColor)
                val shape = (composer.consume(ShapeLocals.shapes) as ShapeSet).small
                ChipRenderer.render(
                    onClick, Lambdas.remember(-1614464696, TopicChipSlot(topic, 0.toByte()), composer), modifier, false,
                    Lambdas.remember(93590117, TopicChipSlot(topic, 1.toByte()), composer), shape, colors, null, null, composer,
                    dirty shr 3 and 0xe or 0x30006030
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TopicChipRestart(topic, onClick, changed, 0.toByte())
            }
        }

        @JvmStatic
        fun binarySearch(values: LongArray, key: Long): Int {
            // Keeps the classic invariant that the key, if present, lies between low and high
            // inclusive; the array must be sorted ascending.
            var high = values.size - 1
            var low = 0
            while (low <= high) {
                // The unsigned shift halves the sum without going negative if low plus high
                // overflows Int.
                val mid = (low + high) ushr 1
                val midValue = values[mid]
                if (key > midValue) {
                    low = mid + 1
                    continue
                }
                if (key >= midValue) {
                    // With duplicates, any matching index may be returned.
                    return mid
                }
                high = mid - 1
            }
            // A miss returns minus the insertion point minus one. Example: for [10, 20, 30] and
            // key 25, low ends at 2 and -3 is returned; an empty array returns -1.
            low++
            return -low
        }

        @JvmStatic
        fun scaleByDensity(value: Float, composer: UiComposer): Float {
            // Example: a density of 2.5 turns 4f into 10f.
            return (composer.consume(PlatformLocals.localDensity) as ScreenDensity).density * value
        }

        @JvmStatic
        var reflectionFlag = false

        @JvmStatic
        var reflectedField: Field? = null
    }
}
