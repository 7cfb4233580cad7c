package unnamed

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.ExtractedText
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ServiceConfigurationError
import java.util.TreeMap
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.SecretKey
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import org.xmlpull.v1.XmlPullParserException

abstract class AbstractInputSource(
    val kind: Byte
) {
    companion object {
        var secretKey: SecretKey? = null
        val sharedSettings: ComposableLambda = ComposableLambda(127448943, false, SingletonLambdas(2))
        val scratchBuffer: MeasureResult = MeasureResult()
        val tokenCodec: IndexedLambda = IndexedLambda(26)

        fun packRect(rect: Bounds): Long {
            val width = rect.right - rect.left
            val height = rect.bottom - rect.top
            // Width goes in the high 32 bits and height in the low 32 bits, as raw float bits.
            // Example: width 10f, height 20f gives (bits of 10f shl 32) or (bits of 20f). The mask
            // stops the sign extension of a negative height from overwriting the width half.
            val widthBits = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        fun toHexString(value: Int): String {
            // Zero is handled first because stripping leading zeros would otherwise leave an empty
            // string.
            if (value == 0) return "0"
            val hexDigits = HexChars.DIGITS
            val chars = CharArray(8)
            chars[0] = hexDigits[(value shr 28) and 0xF]
            chars[1] = hexDigits[(value shr 24) and 0xF]
            chars[2] = hexDigits[(value shr 20) and 0xF]
            chars[3] = hexDigits[(value shr 16) and 0xF]
            chars[4] = hexDigits[(value shr 12) and 0xF]
            chars[5] = hexDigits[(value shr 8) and 0xF]
            chars[6] = hexDigits[(value shr 4) and 0xF]
            chars[7] = hexDigits[value and 0xF]
            var i = 0
            // Leading zero digits are dropped. Example: 26 fills the chars as six zeros, 1 and the
            // digit for 10, and only the last two are returned. A negative value keeps all 8
            // digits; -1 yields eight copies of the digit for 15.
            while (i < 8 && chars[i] == '0') {
                i++
            }
            return chars.concatToString(i, 8)
        }

        /**
         * This always returns two digits, keeping a leading zero. Masking each nibble removes the
         * sign extension from toInt, so -1 gives two copies of the digit for 15.
         */
        fun toHexByte(byte: Byte): String {
            val hexDigits = HexChars.DIGITS
            return String(
                charArrayOf(hexDigits[(byte.toInt() shr 4) and 0xF], hexDigits[byte.toInt() and 0xF])
            )
        }

        fun currentCompositionValue(composer: UiComposer): CompositionValue =
            composer.consume(CompositionValueLocals.local) as CompositionValue

        fun resolveHorizontalChain(
            level: Int,
            measurer: WidgetMeasurer,
            widget: LayoutWidget,
            propagate: Boolean
        ) {
            // horizontalSolved is set only after both anchors' dependents have been walked. This
            // check stops the recursion through centerHorizontal and resolveMatchConstraint from
            // walking a finished widget again. A GuideWidget is never marked solved, so it can be
            // walked more than once.
            if (widget.horizontalSolved) return
            if (widget !is WidgetContainer && widget.isMeasureRequested() && needsMeasurement(widget)) {
                WidgetContainer.measureWidget(widget, measurer, MeasureResult())
            }
            // Anchor indices 2 and 4 are the left and right anchors, as the later child.left and
            // child.right comparisons show. Dependents of the left anchor are handled first, then
            // those of the right anchor.
            val leftAnchor = widget.getAnchor(2)
            val rightAnchor = widget.getAnchor(4)
            val leftPosition = leftAnchor.resolvedValue()
            val rightPosition = rightAnchor.resolvedValue()
            val leftDependents = leftAnchor.dependents
            if (leftDependents != null && leftAnchor.hasFinalValue) {
                for (dependent in leftDependents) {
                    val dependentAnchor = dependent as WidgetAnchor
                    val child = dependentAnchor.owner
                    val nextLevel = level + 1
                    val canMeasure = needsMeasurement(child)
                    val childLeft = child.left
                    val childRight = child.right
                    if (child.isMeasureRequested() && canMeasure) {
                        WidgetContainer.measureWidget(child, measurer, MeasureResult())
                    }
                    // Both sides of the child are connected to anchors with resolved positions.
                    val bothConnected =
                        (dependentAnchor === childLeft && childRight.target != null && childRight.target.hasFinalValue) ||
                            (dependentAnchor === childRight && childLeft.target != null && childLeft.target.hasFinalValue)
                    val behavior = child.dimensionBehaviors[0]
                    // A match-constraint child that cannot be measured on its own is placed only
                    // when both of its sides point at anchors with final values. It must also not
                    // be in a chain or a virtual layout, and must be gone or have default width
                    // mode 0 with no ratio. Otherwise it is left for another pass.
                    if (behavior == 3 && !canMeasure) {
                        if (behavior == 3 && child.matchConstraintMaxWidth >= 0 && child.matchConstraintMinWidth >= 0 &&
                            (child.visibility == 8 || child.matchConstraintDefaultWidth == 0 && child.dimensionRatio == 0f) &&
                            !child.isInHorizontalChain() && !child.inVirtualLayout && bothConnected && !child.isInHorizontalChain()
                        ) {
                            resolveMatchConstraint(nextLevel, widget, measurer, child, propagate)
                        }
                    } else if (!child.isMeasureRequested()) {
                        if (dependentAnchor === childLeft && childRight.target == null) {
                            val start = childLeft.margin() + leftPosition
                            child.setFinalHorizontal(start, child.measuredWidth() + start)
                            resolveHorizontalChain(nextLevel, measurer, child, propagate)
                        } else if (dependentAnchor === childRight && childLeft.target == null) {
                            // This child's right side hangs off this widget's left anchor, so its
                            // right edge is leftPosition minus the margin. Its left edge is found
                            // by subtracting the measured width.
                            val end = leftPosition - childRight.margin()
                            child.setFinalHorizontal(end - child.measuredWidth(), end)
                            resolveHorizontalChain(nextLevel, measurer, child, propagate)
                        } else if (bothConnected && !child.isInHorizontalChain()) {
                            centerHorizontal(nextLevel, measurer, child, propagate)
                        }
                    }
                }
            }
            if (widget !is GuideWidget) {
                val rightDependents = rightAnchor.dependents
                if (rightDependents != null && rightAnchor.hasFinalValue) {
                    for (dependent in rightDependents) {
                        val dependentAnchor = dependent as WidgetAnchor
                        val child = dependentAnchor.owner
                        val nextLevel = level + 1
                        val canMeasure = needsMeasurement(child)
                        val childLeft = child.left
                        val childRight = child.right
                        if (child.isMeasureRequested() && canMeasure) {
                            WidgetContainer.measureWidget(child, measurer, MeasureResult())
                        }
                        val bothConnected =
                            (dependentAnchor === childLeft && childRight.target != null && childRight.target.hasFinalValue) ||
                                (dependentAnchor === childRight && childLeft.target != null && childLeft.target.hasFinalValue)
                        val behavior = child.dimensionBehaviors[0]
                        if (behavior == 3 && !canMeasure) {
                            if (behavior == 3 && child.matchConstraintMaxWidth >= 0 && child.matchConstraintMinWidth >= 0 &&
                                (child.visibility == 8 || child.matchConstraintDefaultWidth == 0 && child.dimensionRatio == 0f) &&
                                !child.isInHorizontalChain() && !child.inVirtualLayout && bothConnected && !child.isInHorizontalChain()
                            ) {
                                resolveMatchConstraint(nextLevel, widget, measurer, child, propagate)
                            }
                        } else if (!child.isMeasureRequested()) {
                            if (dependentAnchor === childLeft && childRight.target == null) {
                                val start = childLeft.margin() + rightPosition
                                child.setFinalHorizontal(start, child.measuredWidth() + start)
                                resolveHorizontalChain(nextLevel, measurer, child, propagate)
                            } else if (dependentAnchor === childRight && childLeft.target == null) {
                                val end = rightPosition - childRight.margin()
                                child.setFinalHorizontal(end - child.measuredWidth(), end)
                                resolveHorizontalChain(nextLevel, measurer, child, propagate)
                            } else if (bothConnected && !child.isInHorizontalChain()) {
                                centerHorizontal(nextLevel, measurer, child, propagate)
                            }
                        }
                    }
                }
                widget.horizontalSolved = true
            }
        }

        /**
         * The comparison is case-sensitive, so lowercase method names never match.
         */
        fun isBodyMethod(method: String): Boolean = method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"

        fun hasRequiredFlags(
            flags: FlagSet
        ): Boolean = flags.has(FlagKind.PRIMARY, FlagKind.SECONDARY)

        fun hasFlag(flags: FlagSet): Boolean = flags.has(FlagKind.PRIMARY)

        fun appendModifier(
            modifier: UiModifier,
            name: ElementSource,
            layoutDirection: ElementOptions
        ): UiModifier = modifier.then(PairedElement(name, layoutDirection))

        /**
         * Every method except GET and HEAD counts here. The comparison is case-sensitive, so "get"
         * also counts.
         */
        fun isNonSafeMethod(method: String): Boolean = method != "GET" && method != "HEAD"

        fun centerHorizontal(
            centerX: Int,
            rootConstraint: WidgetMeasurer,
            resolvedWidget: LayoutWidget,
            dimensionsKnown: Boolean
        ) {
            var horizontalBias = resolvedWidget.horizontalBias
            val leftAnchor = resolvedWidget.left
            var leftCenter = leftAnchor.target.resolvedValue()
            val rightAnchor = resolvedWidget.right
            var rightCenter = rightAnchor.target.resolvedValue()
            val leftAnchorOffset = leftAnchor.margin() + leftCenter
            val rightAnchorOffset = rightCenter - rightAnchor.margin()
            // When both targets resolve to the same position, the bias is forced to 0.5 and the
            // margins are ignored. Otherwise the margin-adjusted edges bound the free space.
            if (leftCenter == rightCenter) {
                horizontalBias = 0.5f
            } else {
                leftCenter = leftAnchorOffset
                rightCenter = rightAnchorOffset
            }
            val width = resolvedWidget.measuredWidth()
            var availableWidth = rightCenter - leftCenter - width
            if (leftCenter > rightCenter) {
                availableWidth = leftCenter - rightCenter - width
            }
            // The 0.5 is added only for positive free space, so positive offsets round to the
            // nearest pixel and negative ones truncate toward zero. Example: edges 0 and 100,
            // width 40, bias 0.3 gives 0.3 * 60 + 0.5 = 18.5, so the left edge is 18 and the right
            // edge 58.
            val horizontalRatio = if (availableWidth > 0) horizontalBias * availableWidth + 0.5f else horizontalBias * availableWidth
            val leftOffset = horizontalRatio.toInt() + leftCenter
            // With inverted edges (left above right), the widget extends leftward from leftOffset.
            resolvedWidget.setFinalHorizontal(leftOffset, if (leftCenter > rightCenter) leftOffset - width else leftOffset + width)
            resolveHorizontalChain(centerX + 1, rootConstraint, resolvedWidget, dimensionsKnown)
        }

        fun resolveMatchConstraint(
            level: Int,
            parentWidget: LayoutWidget,
            root: WidgetMeasurer,
            childWidget: LayoutWidget,
            propagate: Boolean
        ) {
            val bias = childWidget.horizontalBias
            val leftAnchor = childWidget.left
            val leftTarget = leftAnchor.target.resolvedValue()
            val start = leftAnchor.margin() + leftTarget
            val rightAnchor = childWidget.right
            val end = rightAnchor.target.resolvedValue() - rightAnchor.margin()
            // Nothing is placed when the margins leave a negative span. A child with exactly zero
            // span is still placed.
            if (end >= start) {
                var width = childWidget.measuredWidth()
                // A gone child (visibility 8) keeps its measured width and skips the min and max
                // limits.
                val gone = childWidget.visibility == 8
                val defaultWidth = childWidget.matchConstraintDefaultWidth
                if (!gone) {
                    // In mode 2 the width comes from the parent's measured width times bias times
                    // 0.5. When the parent is not a WidgetContainer, the parent's own parent is
                    // used. Example: bias 0.5 and width 400 give 100.
                    if (defaultWidth == 2) {
                        if (parentWidget is WidgetContainer) {
                            val parentW = parentWidget.measuredWidth().toFloat()
                            width = (bias * 0.5f * parentW).toInt()
                        } else {
                            val parentW = parentWidget.parent.measuredWidth().toFloat()
                            width = (bias * 0.5f * parentW).toInt()
                        }
                    } else if (defaultWidth == 0) {
                        width = end - start
                    }
                    // The minimum is applied before the maximum, so the maximum wins when they
                    // conflict. Example: min 50 and max 30 give 30. A max of 0 or less means no
                    // cap.
                    width = Math.max(childWidget.matchConstraintMinWidth, width)
                    val maxWidth = childWidget.matchConstraintMaxWidth
                    if (maxWidth > 0) {
                        width = Math.min(maxWidth, width)
                    }
                }
                // The slack between the span and the width is split by bias and rounded by adding
                // 0.5 before truncation. Example: span 0 to 100, width 40, bias 0.5 gives 30.5, so
                // the child sits at 30 to 70. If the minimum makes the child wider than the span,
                // the slack is negative and the child overflows both sides.
                val childLeft = start + (bias * (end - start - width) + 0.5f).toInt()
                childWidget.setFinalHorizontal(childLeft, childLeft + width)
                resolveHorizontalChain(level + 1, root, childWidget, propagate)
            }
        }

        fun centerVertical(
            centerY: Int,
            rootConstraint: WidgetMeasurer,
            resolvedWidget: LayoutWidget
        ) {
            var verticalBias = resolvedWidget.verticalBias
            val topAnchor = resolvedWidget.top
            var topCenter = topAnchor.target.resolvedValue()
            val bottomAnchor = resolvedWidget.bottom
            var bottomCenter = bottomAnchor.target.resolvedValue()
            val topAnchorOffset = topAnchor.margin() + topCenter
            val bottomAnchorOffset = bottomCenter - bottomAnchor.margin()
            if (topCenter == bottomCenter) {
                verticalBias = 0.5f
            } else {
                topCenter = topAnchorOffset
                bottomCenter = bottomAnchorOffset
            }
            val height = resolvedWidget.measuredHeight()
            var availableHeight = bottomCenter - topCenter - height
            if (topCenter > bottomCenter) {
                availableHeight = topCenter - bottomCenter - height
            }
            // The whole offset is rounded here, with 0.5 added only for positive free space.
            // Example: top edge 0, bottom edge 200, height 50, bias 0.5 gives 75.5, so the widget
            // spans 75 to 125.
            val offset = (if (availableHeight > 0) verticalBias * availableHeight + 0.5f else verticalBias * availableHeight).toInt()
            var top = topCenter + offset
            var bottom = top + height
            // With inverted edges, the offset is measured upward from topCenter and the bottom
            // lies above the top.
            if (topCenter > bottomCenter) {
                top = topCenter - offset
                bottom = top - height
            }
            resolvedWidget.setFinalVertical(top, bottom)
            resolveVerticalChain(centerY + 1, rootConstraint, resolvedWidget)
        }

        fun resolveMatchConstraintY(
            level: Int,
            parentWidget: LayoutWidget,
            root: WidgetMeasurer,
            childWidget: LayoutWidget
        ) {
            val bias = childWidget.verticalBias
            val topAnchor = childWidget.top
            val topTarget = topAnchor.target.resolvedValue()
            val start = topAnchor.margin() + topTarget
            val bottomAnchor = childWidget.bottom
            val end = bottomAnchor.target.resolvedValue() - bottomAnchor.margin()
            // This mirrors resolveMatchConstraint using heights, verticalBias and the vertical
            // match-constraint fields. Nothing is placed when the span is negative.
            if (end >= start) {
                var height = childWidget.measuredHeight()
                val gone = childWidget.visibility == 8
                val defaultHeight = childWidget.matchConstraintDefaultHeight
                if (!gone) {
                    if (defaultHeight == 2) {
                        if (parentWidget is WidgetContainer) {
                            val parentH = parentWidget.measuredHeight().toFloat()
                            height = (bias * 0.5f * parentH).toInt()
                        } else {
                            val parentH = parentWidget.parent.measuredHeight().toFloat()
                            height = (bias * 0.5f * parentH).toInt()
                        }
                    } else if (defaultHeight == 0) {
                        height = end - start
                    }
                    height = Math.max(childWidget.matchConstraintMinHeight, height)
                    val maxHeight = childWidget.matchConstraintMaxHeight
                    if (maxHeight > 0) {
                        height = Math.min(maxHeight, height)
                    }
                }
                // Example: span 20 to 220, height 100, bias 0.25 gives 20 + (25 + 0.5).toInt() =
                // 45, so the child spans 45 to 145.
                val childTop = start + (bias * (end - start - height) + 0.5f).toInt()
                childWidget.setFinalVertical(childTop, childTop + height)
                resolveVerticalChain(level + 1, root, childWidget)
            }
        }

        fun startsWith(
            value: ByteArray,
            prefix: ByteArray?
        ): Boolean {
            // A null prefix never matches and an empty prefix always does. A value shorter than
            // the prefix is rejected before any indexing.
            if (prefix == null || value.size < prefix.size) return false
            for (i in prefix.indices) {
                if (value[i] != prefix[i]) {
                    return false
                }
            }
            return true
        }

        fun applyIfPlatformAtLeast29(modifier: UiModifier): UiModifier {
            return if (Build.VERSION.SDK_INT < 29) modifier else modifier.then(PlatformElement())
        }

        /**
         * This never returns normally. It always throws MissingFieldsException, which carries the
         * missing names and the serial name.
         */
        fun throwMissingFields(
            encodedPresenceMask: Int,
            expectedPresenceMask: Int,
            descriptor: TypeDescriptor
        ): Nothing {
            val missingFields = ArrayList<Any>()
            // Bits set in expectedPresenceMask but clear in encodedPresenceMask name the missing
            // elements. Example: encoded 0b101 and expected 0b111 give 0b010, so element 1 is
            // reported.
            var mask = encodedPresenceMask.inv() and expectedPresenceMask
            for (i in 0 until 32) {
                if (mask and 1 != 0) {
                    missingFields.add(descriptor.elementName(i))
                }
                // ushr stops the sign bit from being copied back in, so every one of the 32 bits
                // is looked at exactly once.
                mask = mask ushr 1
            }
            val serialName = descriptor.serialName()
            // A single missing field gets the singular wording; several are listed together.
            val message = if (missingFields.size == 1) "Field '" + missingFields[0] + "' is required for type with serial name '" + serialName + "', but it was missing" else "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
            throw MissingFieldsException(message, null, missingFields, serialName)
        }

        fun resolveVerticalChain(
            level: Int,
            measurer: WidgetMeasurer,
            widget: LayoutWidget
        ) {
            if (widget.verticalSolved) return
            if (widget !is WidgetContainer && widget.isMeasureRequested() && needsMeasurement(widget)) {
                WidgetContainer.measureWidget(widget, measurer, MeasureResult())
            }
            val topAnchor = widget.getAnchor(3)
            val bottomAnchor = widget.getAnchor(5)
            // The walk over the top anchor's dependents comes before the bottom anchor's, and each
            // sweep only starts from an anchor that already has a final value. A widget is marked
            // solved only after both sweeps. A GuideWidget is never marked solved, so it can be
            // walked again.
            val topPosition = topAnchor.resolvedValue()
            val bottomPosition = bottomAnchor.resolvedValue()
            val topDependents = topAnchor.dependents
            if (topDependents != null && topAnchor.hasFinalValue) {
                for (dependent in topDependents) {
                    val dependentAnchor = dependent as WidgetAnchor
                    val child = dependentAnchor.owner
                    val nextLevel = level + 1
                    val canMeasure = needsMeasurement(child)
                    val childTop = child.top
                    val childBottom = child.bottom
                    if (child.isMeasureRequested() && canMeasure) {
                        WidgetContainer.measureWidget(child, measurer, MeasureResult())
                    }
                    val bothConnected =
                        (dependentAnchor === childTop && childBottom.target != null && childBottom.target.hasFinalValue) ||
                            (dependentAnchor === childBottom && childTop.target != null && childTop.target.hasFinalValue)
                    val behavior = child.dimensionBehaviors[1]
                    if (behavior == 3 && !canMeasure) {
                        if (behavior == 3 && child.matchConstraintMaxHeight >= 0 && child.matchConstraintMinHeight >= 0 &&
                            (child.visibility == 8 || child.matchConstraintDefaultHeight == 0 && child.dimensionRatio == 0f) &&
                            !child.isInVerticalChain() && !child.inVirtualLayout && bothConnected && !child.isInVerticalChain()
                        ) {
                            resolveMatchConstraintY(nextLevel, widget, measurer, child)
                        }
                    } else if (!child.isMeasureRequested()) {
                        if (dependentAnchor === childTop && childBottom.target == null) {
                            val start = childTop.margin() + topPosition
                            child.setFinalVertical(start, child.measuredHeight() + start)
                            resolveVerticalChain(nextLevel, measurer, child)
                        } else if (dependentAnchor === childBottom && childTop.target == null) {
                            val end = topPosition - childBottom.margin()
                            child.setFinalVertical(end - child.measuredHeight(), end)
                            resolveVerticalChain(nextLevel, measurer, child)
                        } else if (bothConnected && !child.isInVerticalChain()) {
                            centerVertical(nextLevel, measurer, child)
                        }
                    }
                }
            }
            if (widget !is GuideWidget) {
                val bottomDependents = bottomAnchor.dependents
                if (bottomDependents != null && bottomAnchor.hasFinalValue) {
                    for (dependent in bottomDependents) {
                        val dependentAnchor = dependent as WidgetAnchor
                        val child = dependentAnchor.owner
                        val nextLevel = level + 1
                        val canMeasure = needsMeasurement(child)
                        val childTop = child.top
                        val childBottom = child.bottom
                        if (child.isMeasureRequested() && canMeasure) {
                            WidgetContainer.measureWidget(child, measurer, MeasureResult())
                        }
                        val bothConnected =
                            (dependentAnchor === childTop && childBottom.target != null && childBottom.target.hasFinalValue) ||
                                (dependentAnchor === childBottom && childTop.target != null && childTop.target.hasFinalValue)
                        val behavior = child.dimensionBehaviors[1]
                        if (behavior == 3 && !canMeasure) {
                            if (behavior == 3 && child.matchConstraintMaxHeight >= 0 && child.matchConstraintMinHeight >= 0 &&
                                (child.visibility == 8 || child.matchConstraintDefaultHeight == 0 && child.dimensionRatio == 0f) &&
                                !child.isInVerticalChain() && !child.inVirtualLayout && bothConnected && !child.isInVerticalChain()
                            ) {
                                resolveMatchConstraintY(nextLevel, widget, measurer, child)
                            }
                        } else if (!child.isMeasureRequested()) {
                            if (dependentAnchor === childTop && childBottom.target == null) {
                                val start = childTop.margin() + bottomPosition
                                child.setFinalVertical(start, child.measuredHeight() + start)
                                resolveVerticalChain(nextLevel, measurer, child)
                            } else if (dependentAnchor === childBottom && childTop.target == null) {
                                val end = bottomPosition - childBottom.margin()
                                child.setFinalVertical(end - child.measuredHeight(), end)
                                resolveVerticalChain(nextLevel, measurer, child)
                            } else if (bothConnected && !child.isInVerticalChain()) {
                                centerVertical(nextLevel, measurer, child)
                            }
                        }
                    }
                }
                // Widgets aligned on this widget's baseline.
                val baselineAnchor = widget.getAnchor(6)
                // Baseline dependents are handled only when this widget's baseline anchor (index
                // 6) already has a final value.
                if (baselineAnchor.dependents != null && baselineAnchor.hasFinalValue) {
                    val baselinePosition = baselineAnchor.resolvedValue()
                    for (dependent in baselineAnchor.dependents) {
                        val dependentAnchor = dependent as WidgetAnchor
                        val child = dependentAnchor.owner
                        val nextLevel = level + 1
                        val canMeasure = needsMeasurement(child)
                        val childBaseline = child.baseline
                        if (child.isMeasureRequested() && canMeasure) {
                            WidgetContainer.measureWidget(child, measurer, MeasureResult())
                        }
                        // Skipped are: match-constraint children that cannot be measured, children
                        // still awaiting measurement, and children attached through an anchor
                        // other than their baseline.
                        if (child.dimensionBehaviors[1] == 3 && !canMeasure || child.isMeasureRequested() || dependentAnchor !== childBaseline) {
                            continue
                        }
                        val position = dependentAnchor.margin() + baselinePosition
                        if (child.hasBaseline) {
                            // The child's top is set so its baseline lands on this widget's
                            // baseline plus the margin. Example: baseline 120, margin 0,
                            // baselineDistance 15 and height 40 give top 105 and bottom 145.
                            val top = position - child.baselineDistance
                            val bottom = child.height + top
                            child.y = top
                            child.top.setFinalValue(top)
                            child.bottom.setFinalValue(bottom)
                            childBaseline.setFinalValue(position)
                            child.resolvedBaseline = true
                        }
                        // The child is walked further even when it has no baseline of its own and
                        // was not moved.
                        resolveVerticalChain(nextLevel, measurer, child)
                    }
                }
                widget.verticalSolved = true
            }
        }

        fun loadExtensionRegistry(): ExtensionRegistry? {
            val classLoader = AbstractInputSource::class.java.classLoader
            val className: String
            if (ExtensionRegistry::class.java != ExtensionRegistry::class.java) {
                if (ExtensionRegistry::class.java.getPackage() != AbstractInputSource::class.java.getPackage()) {
                    Checks.failFor(ExtensionRegistry::class.java.name)
                    return null
                }
                className = ExtensionRegistry::class.java.getPackage().name + ".BlazeGenerated" + ExtensionRegistry::class.java.simpleName + "Loader"
            } else {
                className = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"
            }
            // Failures while constructing the loader are rethrown wrapped in IllegalStateException
            // rather than treated as a missing loader.
            try {
                val loaderClass = Class.forName(className, true, classLoader)
                try {
                    RuntimeSupport.consumeLoader(loaderClass.getConstructor().newInstance())
                } catch (e: NoSuchMethodException) {
                    throw IllegalStateException(e)
                } catch (e: InstantiationException) {
                    throw IllegalStateException(e)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(e)
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException(e)
                }
            } catch (e: ClassNotFoundException) {
                val providers: Iterator<AbstractInputSource?> = try {
                    arrayOf<AbstractInputSource?>().asList().iterator()
                } catch (error: Throwable) {
                    throw ServiceConfigurationError(error.message, error)
                }
                val registries = ArrayList<ExtensionRegistry>()
                while (providers.hasNext()) {
                    try {
                        if (providers.next() != null) {
                            throw ClassCastException()
                        }
                    } catch (error: ServiceConfigurationError) {
                        Logger.getLogger(ExtensionRegistryLoader::class.java.name)
                            .logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load " + ExtensionRegistry::class.java.simpleName, error)
                        continue
                    }
                    throw NullPointerException()
                }
                // One registry is returned as is and none gives null. Several are merged through a
                // reflectively looked-up static combine method.
                if (registries.size == 1) {
                    return registries[0]
                }
                if (registries.size == 0) {
                    return null
                }
                return try {
                    val combineMethod = ExtensionRegistry::class.java.getMethod("combine", Collection::class.java)
                    combineMethod.invoke(null, registries) as ExtensionRegistry?
                } catch (error: NoSuchMethodException) {
                    ErrorHandling.propagate(error)
                    null
                } catch (error: IllegalAccessException) {
                    ErrorHandling.propagate(error)
                    null
                } catch (error: InvocationTargetException) {
                    ErrorHandling.propagate(error)
                    null
                }
            }
            throw NullPointerException()
        }

        @Throws(IllegalAccessException::class, InstantiationException::class, UnsupportedFieldTypeException::class)
        fun createMapForField(field: Field): Map<*, *> {
            var type: Class<*> = field.type
            val modifiers = type.modifiers
            if (Modifier.isAbstract(modifiers) || Modifier.isInterface(modifiers)) {
                val declaredType = field.type
                // Abstract and interface types are replaced by the first of HashMap, LinkedHashMap
                // and TreeMap that the declared type accepts. Example: Map gives HashMap, while
                // SortedMap gives TreeMap.
                type = when {
                    declaredType.isAssignableFrom(HashMap::class.java) -> HashMap::class.java
                    declaredType.isAssignableFrom(LinkedHashMap::class.java) -> LinkedHashMap::class.java
                    declaredType.isAssignableFrom(TreeMap::class.java) -> TreeMap::class.java
                    else -> throw UnsupportedFieldTypeException()
                }
            }
            // A concrete field type that is not a Map is rejected. Instantiating it needs an
            // accessible no-argument constructor.
            if (!Map::class.java.isAssignableFrom(type)) {
                throw UnsupportedFieldTypeException()
            }
            return type.newInstance() as Map<*, *>
        }

        fun readHeaderTable(data: MappedByteBuffer): MetadataTable? {
            val duplicated = data.duplicate()
            duplicated.order(ByteOrder.BIG_ENDIAN)
            // The caller's buffer is duplicated, so its position and byte order are left alone.
            // Reading skips 4 bytes, takes an unsigned 16-bit record count, and then skips the
            // remaining 6 header bytes.
            duplicated.position(duplicated.position() + 4)
            val rawSize = duplicated.short.toInt() and 0xFFFF
            // A count above 100 is treated as unreadable and falls through to the error at the
            // end.
            if (rawSize <= 100) {
                duplicated.position(duplicated.position() + 6)
                var recordOffset: Long = -1
                var index = 0
                var typeTag: Int
                // Each directory record is 16 bytes: an int type, 4 skipped bytes, an unsigned
                // 32-bit offset and 4 more skipped bytes. The loop stops at the first record whose
                // type matches.
                while (index < rawSize) {
                    val recordType = duplicated.int
                    duplicated.position(duplicated.position() + 4)
                    recordOffset = duplicated.int.toLong() and 0xFFFFFFFFL
                    duplicated.position(duplicated.position() + 4)
                    if (1835365473 == recordType) {
                        break
                    }
                    index++
                }
                // Running off the end means no record matched. The offset read from the last
                // record is thrown away.
                if (index >= rawSize) {
                    recordOffset = -1L
                }
                if (recordOffset != -1L) {
                    // This moves to the absolute recordOffset. The 12 bytes after it are skipped
                    // before the entry count.
                    duplicated.position(duplicated.position() + ((recordOffset - duplicated.position()).toInt()))
                    duplicated.position(duplicated.position() + 12)
                    val recordCount = duplicated.int.toLong() and 0xFFFFFFFFL
                    var recordIndex = 0
                    while (recordIndex < recordCount) {
                        // Each entry is 12 bytes: an int tag, an unsigned offset relative to
                        // recordOffset, and an int that is read and discarded.
                        typeTag = duplicated.int
                        val tableOffset = duplicated.int.toLong() and 0xFFFFFFFFL
                        duplicated.int
                        if (1164798569 == typeTag || 1701669481 == typeTag) {
                            duplicated.position((tableOffset + recordOffset).toInt())
                            val result = MetadataTable()
                            // Everything after the located table is little-endian. The first int
                            // is the offset to the table start, and the int at the table start is
                            // subtracted from it to find the vtable. The vtable's first short is
                            // its size.
                            duplicated.order(ByteOrder.LITTLE_ENDIAN)
                            val baseOffset = duplicated.getInt(duplicated.position())
                            val tableStart = duplicated.position() + baseOffset
                            result.buffer = duplicated
                            result.tablePosition = tableStart
                            val vtableOffset = tableStart - duplicated.getInt(tableStart)
                            result.vtableStart = vtableOffset
                            result.vtableSize = (result.buffer as ByteBuffer).getShort(vtableOffset)
                            return result
                        }
                        recordIndex++
                    }
                }
            }
            // This is reached for an oversized count, a missing record or a missing entry.
            MetadataErrors.raise("Cannot read metadata.")
            return null
        }

        fun getAttachedView(delegatable: NodeDelegate): View {
            val node = (delegatable as AttachableNode).node
            if (!node.isAttached) {
                StateChecks.illegalState("Cannot get View because the Modifier node is not currently attached.")
            }
            return ViewHosts.viewOf(ShapeOutline.requireHostNode(delegatable)) as View
        }

        fun toExtractedText(
            value: EditorValue
        ): ExtractedText {
            val extractedText = ExtractedText()
            val text = value.annotatedText.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            // A partialStartOffset of -1 tells the input method that the whole text is being
            // reported, not a changed range.
            extractedText.partialStartOffset = -1
            val selection = value.selection
            extractedText.selectionStart = TextSelection.start(selection)
            extractedText.selectionEnd = TextSelection.end(selection)
            // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE. It is set only when the text has no
            // newline.
            extractedText.flags = if (!value.annotatedText.text.contains('\n')) 1 else 0
            return extractedText
        }

        fun BrandedTheme(
            selection: BrandSelection?,
            appearance: AppearanceSetting?,
            content: ComposableLambda,
            composer: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1959638592)
            var dirty: Int
            // Each parameter owns a 3-bit field in dirty: bits 1 to 3 for selection, 4 to 6 for
            // appearance and 7 to 9 for content. In each field, 4, 32 or 256 marks a change and 2,
            // 16 or 128 marks no change. A field already set in changed is kept as passed.
            if ((changed and 6) == 0) {
                dirty = (if ((defaults and 1) == 0 && composer.changed(selection?.ordinal ?: -1)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(appearance?.ordinal ?: -1)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 256 else 128
            }
            val resolvedSelection: BrandSelection?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaults and 1) != 0) {
                        // Once the default for selection has been applied, its field is cleared so
                        // the passed-in state is not forwarded.
                        dirty = dirty and 0xe.inv()
                    }
                    resolvedSelection = selection
                } else if ((defaults and 1) != 0) {
                    composer.startReplaceGroup(-1824261204)
                    val current = composer.consume(BrandLocals.current) as Brand
                    // Brand and BrandSelection are mapped by ordinal, so both enums must keep the
                    // same order.
                    resolvedSelection = when (current.ordinal) {
                        0 -> BrandSelection.Dynamic
                        1 -> BrandSelection.Bitesize
                        2 -> BrandSelection.IPlayer
                        3 -> BrandSelection.Neutral
                        4 -> BrandSelection.News
                        5 -> BrandSelection.Sounds
                        6 -> BrandSelection.Sport
                        7 -> BrandSelection.Weather
                        else -> {
                            Exhaustiveness.fail()
                            return
                        }
                    }
                    composer.end(false)
                    dirty = dirty and 0xe.inv()
                } else {
                    resolvedSelection = selection
                }
                composer.endDefaults()
                val brand = when (resolvedSelection!!.ordinal) {
                    0 -> Brand.Dynamic
                    1 -> Brand.Bitesize
                    2 -> Brand.IPlayer
                    3 -> Brand.Neutral
                    4 -> Brand.News
                    5 -> Brand.Sounds
                    6 -> Brand.Sport
                    7 -> Brand.Weather
                    else -> {
                        Exhaustiveness.fail()
                        return
                    }
                }
                // appearance must be non-null whenever the body runs.
                val mode = when (appearance!!.ordinal) {
                    0 -> Appearance.System
                    1 -> Appearance.Light
                    2 -> Appearance.Dark
                    else -> {
                        Exhaustiveness.fail()
                        return
                    }
                }
                // The mask 0x380 forwards only content's field, which is also the third parameter
                // of BrandTheme.
                ShapeOutline.BrandTheme(brand, mode, content, composer, dirty and 0x380, 0)
            } else {
                composer.skipToGroupEnd()
                resolvedSelection = selection
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ThemeRestart(resolvedSelection, appearance, content, changed, defaults)
            }
        }

        fun ThemedScreen(
            state: ScreenState,
            onFirstAction: Function0<*>,
            onSecondAction: Function0<*>,
            onThirdAction: Function0<*>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1775759232)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changedInstance(onFirstAction)) 32 else 16) or
                (if (composer.changedInstance(onSecondAction)) 256 else 128) or (if (composer.changedInstance(onThirdAction)) 2048 else 1024)
            // 0x493 covers the four parameter fields plus bit 0. The value 1170 means all four are
            // unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                ShapeOutline.ScreenFrame(
                    ScreenConfig(state.colors.resolve(false), null, null, null, null, state.accent, ScreenKind.Theme, 62),
                    ComposableLambdas.remember(221922500, ScreenLambda(state, onFirstAction, onSecondAction, onThirdAction, 0), composer),
                    composer,
                    56
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ScreenLambda(state, onFirstAction, onSecondAction, onThirdAction, changed, 1)
            }
        }

        fun BlankContent(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-1475543754)
            val dirty = (if (composer.changed(false)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                composer.startReplaceGroup(1066585681)
                Placeholders.blank(0, composer)
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedComposableLambda(changed, 5)
            }
        }

        fun LinkBlock(block: LinkBlockData, onClick: Function1<*, *>, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(1362235409)
            val dirty = (if (composer.changedInstance(block)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val title = block.title
                val link = block.link
                val timestamp = block.timestamp
                LinkBlockListItem(
                    title,
                    link,
                    timestamp?.format(DateFormatter(), TimestampFormats.listStyle),
                    onClick,
                    composer,
                    (dirty shl 9) and 0xe000
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedRestartLambda(6, changed, block, onClick)
            }
        }

        fun LinkBlockListItem(
            title: String,
            link: LinkTarget?,
            timestamp: String?,
            onClick: Function1<*, *>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(1882023913)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // When bit 0x40 is set in changed, link is compared by instance instead of by
                // equality.
                dirty = dirty or if (if ((changed and 0x40) == 0) composer.changed(link) else composer.changedInstance(link)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (if ((changed and 0x200) == 0) composer.changed(null) else composer.changedInstance(null)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changed(timestamp)) 2048 else 1024
            }
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedInstance(onClick)) 16384 else 8192) else dirty
            if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
                composer.startReplaceGroup(871649837)
                AppTokens.spacing(composer)
                composer.end(false)
                val modifier = BaseModifier.empty
                val tagged = TestTags.withTag(modifier, "LinkBlockListItem")
                // The click handler is rebuilt only when onClick or link changed, or when nothing
                // is remembered yet. Otherwise the same instance is reused across recompositions.
                val clickChanged = (dirtyAll and 0xe000) == 16384
                val linkChanged = !((dirtyAll and 0x70) != 32 && ((dirtyAll and 0x40) == 0 || !composer.changedInstance(link)))
                var handler = composer.rememberedValue()
                if (clickChanged || linkChanged || handler === UiComposer.Empty) {
                    handler = ClickLambda(onClick, link, 19)
                    composer.updateRememberedValue(handler)
                }
                val background = Backgrounds.background(
                    Sizing.fillWidth(Clickables.clickable(tagged, handler as Function0<*>, null, null, composer, 0, 6), 1.0f),
                    AppTokens.colors(composer).surface,
                    Shapes.rectangle
                )
                AppTokens.spacing(composer)
                val padded = Paddings.all(background, 12.0f)
                val alignment = Alignments.centerVertically
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.start, alignment, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowModifier = composer.materialize(padded)
                // Each layout node is created while inserting and reused otherwise. The measure
                // policy, locals and key hash are set before the flush, and the modifier is set
                // after it.
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = ComposeUiNode.Constructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeUpdaters.setMeasurePolicy
                NodeUpdates.set(composer, rowPolicy, setPolicy)
                val setLocals = NodeUpdaters.setLocals
                NodeUpdates.set(composer, rowLocals, setLocals)
                val setKeyHash = NodeUpdaters.setKeyHash
                NodeUpdates.set(composer, rowKeyHash, setKeyHash)
                NodeUpdates.flush(composer)
                val setModifier = NodeUpdaters.setModifier
                NodeUpdates.set(composer, rowModifier, setModifier)
                val weighted = WeightModifier(1.0f, true)
                AppTokens.spacing(composer)
                val columnModifier = Paddings.sides(weighted, 0.0f, 0.0f, 12.0f, 0.0f, 11)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = composer.materialize(columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, columnPolicy, setPolicy)
                NodeUpdates.set(composer, columnLocals, setLocals)
                RuntimeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer)
                NodeUpdates.set(composer, columnMaterialized, setModifier)
                Texts.text(
                    title, TestTags.withTag(modifier, "LinkBlockListItemTitle"), AppTokens.colors(composer).primary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, AppTokens.textStyles(composer).typography.title, composer, dirtyAll and 0xe, 0, 131064
                )
                // Each branch opens a group with its own key, so switching between having and not
                // having a timestamp replaces the group instead of reusing it.
                if (timestamp != null) {
                    composer.startReplaceGroup(-812560988)
                    AppTokens.spacing(composer)
                    Spacers.spacer(composer, Sizing.height(modifier, 12.0f))
                    val items = listOf(
                        ComposableLambdas.remember(-1173449641, IndexedComposableLambda(3), composer),
                        ComposableLambdas.remember(49152984, TextComposableLambda(timestamp, 16), composer)
                    )
                    val separator = ComposableLambdas.remember(-955182962, IndexedComposableLambda(4), composer)
                    AppTokens.spacing(composer)
                    InlineLists.separatedRow(null, items, separator, 0.0f, null, composer, 432, 97)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-812043009)
                    composer.end(false)
                }
                // This closes the column. The icon that follows is a child of the row, which is
                // closed at the second end(true).
                composer.end(true)
                val trailing = ScopeModifiers.rowChild(composer, modifier)
                AppTokens.dimensions(composer)
                val iconModifier = Sizing.size(trailing, Dimensions.scaled(14.0f, composer))
                IconViews.icon(UiSupport.drawableResource(2131231283, 0, composer), null, iconModifier, AppTokens.colors(composer).secondary, composer, 56, 0)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LinkItemRestart(title, link, timestamp, onClick, changed, 12)
            }
        }

        fun ProvideContentStyle(
            color: Long,
            style: TextAppearance,
            content: Function2<*, *, *>,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-684938728)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(color)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(style)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 256 else 128
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val values = arrayOfNulls<LocalProvision>(2)
                val styleLocal: StyleLocal = Texts.localStyle
                // The given style is merged onto the style currently provided, not substituted for
                // it.
                val merged = (composer.consume(styleLocal) as TextAppearance).merge(style)
                values[0] = ContentColors.local.provides(ColorValue(color))
                values[1] = styleLocal.provides(merged)
                // Shifting right by 3 moves content's field (bits 7 to 9) down to bits 4 to 6, the
                // field for provide's second parameter.
                LocalProviders.provide(values, content, composer, ((dirty shr 3) and 0x70) or 8)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ProvideStyleRestart(color, style, content, changed)
            }
        }

        fun BlankContentSlot(changed: Int, composer: UiComposer) {
            composer.startRestartGroup(-2070489577)
            val dirty = (if (composer.changed(null)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                composer.startReplaceGroup(-1929581854)
                composer.end(false)
                composer.startReplaceGroup(-1170620862)
                Placeholders.blank(0, composer)
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexedComposableLambda(changed, 6)
            }
        }

        fun LinkBlockListItemTimestamp(timestamp: String?, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(682762111)
            val dirty = changed or (if (composer.changed(timestamp)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val shown: Unit?
                if (timestamp == null) {
                    composer.startReplaceGroup(-799002496)
                    composer.end(false)
                    shown = null
                } else {
                    composer.startReplaceGroup(-799002495)
                    Texts.text(
                        timestamp, TestTags.withTag(BaseModifier.empty, "LinkBlockListItemTimestamp"),
                        (composer.consume(AppColorLocals.local) as AppColors).secondary, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (composer.consume(TypographyLocals.local) as AppTypography).caption, composer, 0, 0, 131064
                    )
                    composer.end(false)
                    shown = Unit
                }
                // When there is no timestamp, a blank placeholder is emitted in its own group.
                if (shown == null) {
                    composer.startReplaceGroup(-995597462)
                    Placeholders.blank(0, composer)
                } else {
                    composer.startReplaceGroup(-995605925)
                }
                composer.end(false)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TextComposableLambda(timestamp, changed, 17)
            }
        }

        /**
         * There are no bounds checks. Callers must keep offset + count within bytes and
         * otherOffset + count within other. A count of 0 returns true.
         */
        fun rangeEquals(offset: Int, otherOffset: Int, count: Int, bytes: ByteArray, other: ByteArray): Boolean {
            for (i in 0 until count) {
                if (bytes[i + offset] != other[i + otherOffset]) {
                    return false
                }
            }
            return true
        }

        fun boundsInParent(coordinates: Coordinates): Bounds {
            val parent = coordinates.parentCoordinates()
            if (parent != null) {
                // With no parent, the bounds are the node's own size placed at the origin.
                return parent.boundingBoxOf(coordinates, true)
            }
            return Bounds(
                0.0f,
                0.0f,
                (coordinates.size() shr 32).toInt().toFloat(),
                (coordinates.size() and 0xffffffffL).toInt().toFloat()
            )
        }

        fun boundsInWindow(coordinates: Coordinates, clip: Boolean): Bounds {
            val root = findRoot(coordinates)
            // size() packs width in the high 32 bits and height in the low 32 bits as integers.
            val rootWidth = (root.size() shr 32).toInt().toFloat()
            val rootHeight = (root.size() and 0xffffffffL).toInt().toFloat()
            val bounds = root.boundingBoxOf(coordinates, clip)
            var left = bounds.left
            // When clip is set, each edge is clamped to the root's size, from 0 to rootWidth or
            // rootHeight.
            if (clip) {
                if (left < 0.0f) {
                    left = 0.0f
                }
                if (left > rootWidth) {
                    left = rootWidth
                }
            }
            var top = bounds.top
            if (clip) {
                if (top < 0.0f) {
                    top = 0.0f
                }
                if (top > rootHeight) {
                    top = rootHeight
                }
            }
            var right = bounds.right
            if (clip) {
                if (right < 0.0f) {
                    right = 0.0f
                }
                right = if (!(right > rootWidth)) right else rootWidth
            }
            var bottom = bounds.bottom
            if (clip) {
                var clamped = 0.0f
                if (!(bottom < 0.0f)) {
                    clamped = bottom
                }
                bottom = if (!(clamped > rootHeight)) clamped else rootHeight
            }
            // A rectangle clipped to zero width or height returns Bounds.zero before any
            // transform.
            if (left == right || top == bottom) {
                return Bounds.zero
            }
            // Points are packed with x in the high 32 bits and y in the low 32 bits, using raw
            // float bits. The low half is masked so that the sign extension of a negative y cannot
            // overwrite x.
            val topLeft = root.transformToWindow((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val topRight = root.transformToWindow((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val bottomRight = root.transformToWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            val leftBits = left.toRawBits().toLong()
            val bottomLeft = root.transformToWindow((bottom.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32))
            val x1 = Float.fromBits((topLeft shr 32).toInt())
            val x2 = Float.fromBits((topRight shr 32).toInt())
            val x3 = Float.fromBits((bottomLeft shr 32).toInt())
            val x4 = Float.fromBits((bottomRight shr 32).toInt())
            // All four corners are transformed and their extremes taken, because a rotation or
            // skew in the window transform can swap which corner is leftmost or topmost.
            val minX = Math.min(x1, Math.min(x2, Math.min(x3, x4)))
            val maxX = Math.max(x1, Math.max(x2, Math.max(x3, x4)))
            val y1 = Float.fromBits((topLeft and 0xffffffffL).toInt())
            val y2 = Float.fromBits((topRight and 0xffffffffL).toInt())
            val y3 = Float.fromBits((bottomLeft and 0xffffffffL).toInt())
            val y4 = Float.fromBits((bottomRight and 0xffffffffL).toInt())
            val minY = Math.min(y1, Math.min(y2, Math.min(y3, y4)))
            val maxY = Math.max(y1, Math.max(y2, Math.max(y3, y4)))
            return Bounds(minX, minY, maxX, maxY)
        }

        fun buffer(flow: DataFlow, capacity: Int): DataFlow? {
            var size = capacity
            var overflow = OverflowStrategy.SUSPEND
            // Negative sizes other than -1 (conflated) and -2 (buffered) are rejected. A size of
            // -2 is passed through unchanged.
            if (size < 0 && size != -2 && size != -1) {
                Checks.rejectArgument(TextJoins.withInt(size, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "))
                return null
            }
            // Conflation is expressed as capacity 0 with DROP_OLDEST, so only the latest value is
            // kept.
            if (size == -1) {
                overflow = OverflowStrategy.DROP_OLDEST
                size = 0
            }
            if (flow is FusibleFlow) {
                return FusibleFlow.fuseWith(flow, null, size, overflow, 1)
            }
            return BufferedFlow(flow, null, size, overflow, 2)
        }

        fun needsMeasurement(widget: LayoutWidget): Boolean {
            val behaviors = widget.dimensionBehaviors
            val horizontal = behaviors[0]
            val vertical = behaviors[1]
            val parent = widget.parent
            if (parent != null) {
                parent.dimensionBehaviors[0]
            }
            if (parent != null) {
                parent.dimensionBehaviors[1]
            }
            // A positive dimensionRatio lets one fixed dimension determine the other. Without a
            // ratio, both dimensions must be fixed for this to return true.
            val horizontalFixed = horizontal == 1 || widget.isResolvedHorizontally() || horizontal == 2 ||
                (horizontal == 3 && widget.matchConstraintDefaultWidth == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(0)) ||
                (horizontal == 3 && widget.matchConstraintDefaultWidth == 1 && widget.hasResolvedTargets(0, widget.measuredWidth()))
            val verticalFixed = vertical == 1 || widget.isResolvedVertically() || vertical == 2 ||
                (vertical == 3 && widget.matchConstraintDefaultHeight == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(1)) ||
                (vertical == 3 && widget.matchConstraintDefaultHeight == 1 && widget.hasResolvedTargets(1, widget.measuredHeight()))
            return widget.dimensionRatio > 0.0f && (horizontalFixed || verticalFixed) || horizontalFixed && verticalFixed
        }

        @Throws(XmlPullParserException::class)
        fun resolveArgumentType(
            value: TypedValue,
            current: ArgType?,
            expected: ArgType?,
            typeName: String?,
            foundName: String?
        ): ArgType? {
            // Once a type has been chosen, a different expected type is an error; identical
            // instances pass. A null current type adopts the expected one.
            if (current != null && current !== expected) {
                val data = value.data
                val message = Concat.startBuilder("Type is ", typeName, " but found ", foundName, ": ").append(data).toString()
                throw XmlPullParserException(message)
            }
            if (current == null) {
                return expected
            }
            return current
        }

        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing offset and byteCount catches a negative value in either one with a single
            // sign test. Comparing size - offset with byteCount avoids overflowing offset +
            // byteCount. Example: size 10, offset 8, byteCount 3 fails because 2 < 3.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    TextJoins.builderOf("size=", size, " offset=").append(offset).append(" byteCount=").append(byteCount).toString()
                )
            }
        }

        fun clipToShape(modifier: UiModifier, shape: ShapeSpec?): UiModifier {
            return UiSupport.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 1042431)
        }

        fun clipLayer(modifier: UiModifier): UiModifier {
            return UiSupport.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044479)
        }

        fun toLongArray(serializable: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray, while a LongArray is returned as the
            // same instance. Any other type, or null, gives null.
            if (serializable is IntArray) {
                val values = LongArray(serializable.size)
                for (i in serializable.indices) {
                    values[i] = serializable[i].toLong()
                }
                return values
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        fun drawOutline(target: DrawTarget, outline: ShapeOutline, color: Long) {
            if (outline is RectangleOutline) {
                val rect = outline.rect
                val left = rect.left
                val top = rect.top
                val leftBits = left.toRawBits().toLong()
                // The top-left corner is packed with x in the high bits and y in the low bits. The
                // size comes from packRect.
                target.drawRect(color, (top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32), packRect(rect), 1.0f, null, 3)
                return
            }
            val isRounded = outline is RoundedOutline
            val fill = DrawFills.fill
            if (isRounded) {
                val rounded = outline as RoundedOutline
                val path = rounded.path
                // A rounded outline with a path is drawn as that path. Otherwise only the x
                // component of the top-left radius is used, for both axes and all four corners.
                if (path != null) {
                    target.drawPath(path, color, 1.0f, fill)
                    return
                }
                val roundRect = rounded.roundRect
                val top = roundRect.top
                val left = roundRect.left
                val radius = Float.fromBits((roundRect.topLeftRadius shr 32).toInt())
                val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val width = roundRect.right - left
                val height = roundRect.bottom - top
                target.drawRoundRect(
                    color,
                    topLeft,
                    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    (radius.toRawBits().toLong() shl 32) or (0xffffffffL and radius.toRawBits().toLong())
                )
                return
            }
            if (outline is GenericOutline) {
                target.drawPath(outline.path, color, 1.0f, fill)
                return
            }
            // Any outline that is not a rectangle, rounded or generic outline ends here.
            Exhaustiveness.fail()
        }

        fun findRoot(coordinates: Coordinates): Coordinates {
            var current = coordinates
            var parent = current.parentCoordinates()
            while (parent != null) {
                current = parent
                parent = current.parentCoordinates()
            }
            // After reaching the topmost parent, a layer root is replaced by the outermost wrapper
            // in its wrappedBy chain.
            val layer = current as? LayerCoordinates ?: return current
            var top: LayerCoordinates = layer
            var next = layer.wrappedBy
            while (next != null) {
                top = next
                next = next.wrappedBy
            }
            return top
        }

        fun flowOn(flow: DataFlow, context: CoroutineContext): DataFlow? {
            // A context that carries a Job is rejected. An empty context returns the same flow
            // instance without wrapping.
            if (context[Jobs.KEY] == null) {
                if (context == EmptyCoroutineContext) {
                    return flow
                }
                if (flow is FusibleFlow) {
                    return FusibleFlow.fuseWith(flow, context, 0, null, 6)
                }
                return BufferedFlow(flow, context, 0, null, 12)
            }
            Requirements.failWith(context, "Flow context cannot contain job in it. Had ")
            return null
        }

        fun findHeaderValue(name: String?, list: List<*>): Any? {
            // Names are compared ignoring case and the first match wins. Without a match, the
            // result is null.
            val match = list.firstOrNull { (it as NameValuePair).name.equals(name, ignoreCase = true) } as NameValuePair?
            return match?.value
        }
    }

    open fun isDisabled(): Boolean = false

    open fun isReady(): Boolean = false

    /**
     * Only kind 21 uses describe(); every other kind falls back to the default toString.
     */
    override fun toString(): String = when (kind.toInt()) {
        21 -> describe()
        else -> super.toString()
    }

    abstract fun read(destination: Int, source: Int, length: ReadTarget): Int

    abstract fun openStream(): InputStream?

    abstract fun describe(): String
}
