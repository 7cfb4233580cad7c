// Library-copy roles of unnamed.AbstractInputSource's companion, set aside from it; not built. Each block names the library class it copies; nothing in the build calls them (their callers
// in the tree are out of the build too), and the build uses the libraries. The app's roles nothing in the build calls
// are in AbstractInputSource.roles.kt.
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

// ConstraintLayout core's analyzer Direct (its static measure, horizontalSolvingPass, solveHorizontalCenterConstraints, solveHorizontalMatchConstraint, verticalSolvingPass, solveVerticalCenterConstraints, solveVerticalMatchConstraint, canMeasure)
        val scratchBuffer: MeasureResult = MeasureResult()

        /**
         * Places the dependents of an already-positioned widget horizontally, then recurses into
         * each placed child with level + 1, so positions spread depth-first through the anchor
         * graph. It walks the dependents of the anchor at index 2 (held as leftAnchor) and then,
         * unless the widget is a GuideWidget, those of index 4 (held as rightAnchor). Each child
         * is placed by an edge offset, by centerHorizontal, or by resolveMatchConstraint. The
         * level and propagate arguments are only incremented and forwarded.
         */
        fun resolveHorizontalChain(
            level: Int,
            measurer: WidgetMeasurer,
            widget: LayoutWidget,
            propagate: Boolean
        ) {
            // A widget already marked solved returns at once, so a widget reached again through
            // another dependent is not walked a second time.
            if (widget.horizontalSolved) return
            // A non-container that has asked to be measured is measured before anything else, but
            // only when needsMeasurement returns true, so the widths read below are current.
            if (widget !is WidgetContainer && widget.isMeasureRequested() && needsMeasurement(widget)) {
                WidgetContainer.measureWidget(widget, measurer, MeasureResult())
            }
            // Both edge positions are read up front, but each is used only inside its own loop,
            // and only after that anchor's hasFinalValue check.
            val leftAnchor = widget.getAnchor(2)
            val rightAnchor = widget.getAnchor(4)
            val leftPosition = leftAnchor.resolvedValue()
            val rightPosition = rightAnchor.resolvedValue()
            val leftDependents = leftAnchor.dependents
            // Dependents are walked only when this anchor has a final value; otherwise children
            // would be offset from a position that can still change.
            if (leftDependents != null && leftAnchor.hasFinalValue) {
                for (dependent in leftDependents) {
                    // Every dependent entry is cast to WidgetAnchor, so an entry of another type
                    // throws ClassCastException and stops the pass.
                    val dependentAnchor = dependent as WidgetAnchor
                    val child = dependentAnchor.owner
                    val nextLevel = level + 1
                    val canMeasure = needsMeasurement(child)
                    val childLeft = child.left
                    val childRight = child.right
                    // The child is measured before its width is used, under the same
                    // needsMeasurement condition as the widget itself.
                    if (child.isMeasureRequested() && canMeasure) {
                        WidgetContainer.measureWidget(child, measurer, MeasureResult())
                    }
                    // Both sides of the child are connected to anchors with resolved positions.
                    val bothConnected =
                        (dependentAnchor === childLeft && childRight.target != null && childRight.target.hasFinalValue) ||
                            (dependentAnchor === childRight && childLeft.target != null && childLeft.target.hasFinalValue)
                    // Index 0 is the horizontal entry, the same one needsMeasurement checks for
                    // width.
                    val behavior = child.dimensionBehaviors[0]
                    // A child with behavior 3 that needsMeasurement rejected is sized by
                    // resolveMatchConstraint, but only when all of these hold: non-negative min
                    // and max width; either gone (visibility 8) or default width 0 with no ratio;
                    // not in a horizontal chain or virtual layout; and both sides connected. If
                    // any of them fails, the child is left unplaced in this pass.
                    if (behavior == 3 && !canMeasure) {
                        if (behavior == 3 && child.matchConstraintMaxWidth >= 0 && child.matchConstraintMinWidth >= 0 &&
                            (child.visibility == 8 || child.matchConstraintDefaultWidth == 0 && child.dimensionRatio == 0f) &&
                            !child.isInHorizontalChain() && !child.inVirtualLayout && bothConnected && !child.isInHorizontalChain()
                        ) {
                            resolveMatchConstraint(nextLevel, widget, measurer, child, propagate)
                        }
                    } else if (!child.isMeasureRequested()) {
                        // The child is attached only by its left side: with leftPosition 100 and a
                        // margin of 8, a 50-wide child spans 108 to 158, and then its own
                        // dependents are resolved.
                        if (dependentAnchor === childLeft && childRight.target == null) {
                            val start = childLeft.margin() + leftPosition
                            child.setFinalHorizontal(start, child.measuredWidth() + start)
                            resolveHorizontalChain(nextLevel, measurer, child, propagate)
                        } else if (dependentAnchor === childRight && childLeft.target == null) {
                            val end = leftPosition - childRight.margin()
                            child.setFinalHorizontal(end - child.measuredWidth(), end)
                            resolveHorizontalChain(nextLevel, measurer, child, propagate)
                        } else if (bothConnected && !child.isInHorizontalChain()) {
                            centerHorizontal(nextLevel, measurer, child, propagate)
                        }
                    }
                }
            }
            // A GuideWidget skips the right-anchor pass, and the horizontalSolved flag is never
            // set for it in this method.
            if (widget !is GuideWidget) {
                val rightDependents = rightAnchor.dependents
                // This loop repeats the left-anchor logic, but offsets come from rightPosition
                // because these dependents target this widget's right anchor.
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
                            // Example: with rightPosition 300 and a margin of 10, a left-attached
                            // child of width 40 spans 310 to 350.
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
                // The flag is set only after both passes have placed every dependent they could.
                widget.horizontalSolved = true
            }
        }

        /**
         * Places a child whose left and right anchors both point at resolved anchors, dividing the
         * free space by horizontalBias, then resolves the child's own dependents. The first
         * argument is used as the recursion level, and the last is forwarded as propagate. Both
         * targets are dereferenced without null checks, so callers must make sure they exist,
         * which the bothConnected test does.
         */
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
            // When both targets resolve to the same point, the bias is forced to 0.5 and margins
            // are ignored, which centers the widget on that point. Otherwise the edges move inward
            // by their margins.
            if (leftCenter == rightCenter) {
                horizontalBias = 0.5f
            } else {
                leftCenter = leftAnchorOffset
                rightCenter = rightAnchorOffset
            }
            val width = resolvedWidget.measuredWidth()
            // Free space is the gap minus the width, measured the other way round when the left
            // edge lies beyond the right one. Example: edges 0 and 200, width 50, bias 0.3 gives
            // free space 150 and an offset of 45.5, truncated to 45, so the widget spans 45 to 95.
            var availableWidth = rightCenter - leftCenter - width
            if (leftCenter > rightCenter) {
                availableWidth = leftCenter - rightCenter - width
            }
            // Adding 0.5 makes truncation round positive offsets to nearest. A negative free
            // space, where the widget is wider than the gap, is truncated toward zero with no
            // rounding.
            val horizontalRatio = if (availableWidth > 0) horizontalBias * availableWidth + 0.5f else horizontalBias * availableWidth
            // With reversed edges the widget is laid out leftward from leftCenter, so its recorded
            // end is leftOffset minus width.
            val leftOffset = if (leftCenter > rightCenter) leftCenter - horizontalRatio.toInt() else horizontalRatio.toInt() + leftCenter
            resolvedWidget.setFinalHorizontal(leftOffset, if (leftCenter > rightCenter) leftOffset - width else leftOffset + width)
            resolveHorizontalChain(centerX + 1, rootConstraint, resolvedWidget, dimensionsKnown)
        }

        /**
         * Sizes and places a child with behavior 3 between its resolved left and right targets,
         * then resolves its dependents. parentWidget is the widget whose anchor was being walked.
         * When the space left after margins is negative (end < start), nothing happens and the
         * child stays unplaced.
         */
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
            if (end >= start) {
                var width = childWidget.measuredWidth()
                val gone = childWidget.visibility == 8
                val defaultWidth = childWidget.matchConstraintDefaultWidth
                // A gone child keeps its measured width, with no default-width rule and no min or
                // max clamp.
                if (!gone) {
                    // Default width 2 takes bias times 0.5 times a measured width: that of
                    // parentWidget when it is a WidgetContainer, otherwise that of its parent.
                    // Example: bias 0.5 with a 400-wide container gives 100.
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
                    // The width is raised to at least matchConstraintMinWidth. The upper clamp
                    // applies only when the max is positive, so a max of 0 leaves the width
                    // unbounded.
                    width = Math.max(childWidget.matchConstraintMinWidth, width)
                    val maxWidth = childWidget.matchConstraintMaxWidth
                    if (maxWidth > 0) {
                        width = Math.min(maxWidth, width)
                    }
                }
                // Leftover space is split by bias, rounding half up. Example: start 10, end 210,
                // width 100, bias 0.25 gives 10 + 25, so the child spans 35 to 135. A width larger
                // than the span makes the offset negative.
                val childLeft = start + (bias * (end - start - width) + 0.5f).toInt()
                childWidget.setFinalHorizontal(childLeft, childLeft + width)
                resolveHorizontalChain(level + 1, root, childWidget, propagate)
            }
        }

        /**
         * Vertical counterpart of centerHorizontal, using verticalBias, the top and bottom targets
         * and measuredHeight; it has no propagate flag to forward. Both targets are dereferenced
         * without null checks, so callers check bothConnected first.
         */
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
            // As in the horizontal case, equal target positions force a bias of 0.5 and ignore
            // both margins.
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
            // The offset is truncated once and then applied in either direction. Example: top 0,
            // bottom 300, height 100, bias 0.5 gives an offset of 100, so the widget spans 100 to
            // 200.
            val offset = (if (availableHeight > 0) verticalBias * availableHeight + 0.5f else verticalBias * availableHeight).toInt()
            var top = topCenter + offset
            var bottom = top + height
            // With reversed edges the widget is placed upward from topCenter, and its recorded
            // bottom is smaller than its top.
            if (topCenter > bottomCenter) {
                top = topCenter - offset
                bottom = top - height
            }
            resolvedWidget.setFinalVertical(top, bottom)
            resolveVerticalChain(centerY + 1, rootConstraint, resolvedWidget)
        }

        /**
         * Vertical counterpart of resolveMatchConstraint, using verticalBias, the min, max and
         * default heights, and measuredHeight. It leaves the child unplaced when the span after
         * margins is negative.
         */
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
            if (end >= start) {
                var height = childWidget.measuredHeight()
                val gone = childWidget.visibility == 8
                val defaultHeight = childWidget.matchConstraintDefaultHeight
                if (!gone) {
                    // Default height 2 takes bias times 0.5 times the measured height of the
                    // container, or of parentWidget's parent when parentWidget is not a container.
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
                    // The height is clamped below by matchConstraintMinHeight, and above by the
                    // max only when the max is positive.
                    height = Math.max(childWidget.matchConstraintMinHeight, height)
                    val maxHeight = childWidget.matchConstraintMaxHeight
                    if (maxHeight > 0) {
                        height = Math.min(maxHeight, height)
                    }
                }
                // Example: start 0, end 100, height 40, bias 0.5 gives 0 + 30, so the child spans
                // 30 to 70.
                val childTop = start + (bias * (end - start - height) + 0.5f).toInt()
                childWidget.setFinalVertical(childTop, childTop + height)
                resolveVerticalChain(level + 1, root, childWidget)
            }
        }

        /**
         * Vertical counterpart of resolveHorizontalChain over the anchors at index 3 (held as
         * topAnchor) and index 5 (held as bottomAnchor). For non-GuideWidget widgets it adds a
         * third pass over baseline dependents at index 6. verticalSolved is set only after all
         * three passes, and never for a GuideWidget.
         */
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
                    // Index 1 is the vertical entry, the one needsMeasurement checks for height.
                    val behavior = child.dimensionBehaviors[1]
                    // Same gate as the horizontal case: non-negative min and max height, gone or
                    // default height 0 with no ratio, not in a vertical chain or virtual layout,
                    // and both sides connected.
                    if (behavior == 3 && !canMeasure) {
                        if (behavior == 3 && child.matchConstraintMaxHeight >= 0 && child.matchConstraintMinHeight >= 0 &&
                            (child.visibility == 8 || child.matchConstraintDefaultHeight == 0 && child.dimensionRatio == 0f) &&
                            !child.isInVerticalChain() && !child.inVirtualLayout && bothConnected && !child.isInVerticalChain()
                        ) {
                            resolveMatchConstraintY(nextLevel, widget, measurer, child)
                        }
                    } else if (!child.isMeasureRequested()) {
                        // Example: topPosition 40 with a margin of 4 puts a top-only child at 44
                        // and its bottom at 44 plus measuredHeight.
                        if (dependentAnchor === childTop && childBottom.target == null) {
                            val start = childTop.margin() + topPosition
                            child.setFinalVertical(start, child.measuredHeight() + start)
                            resolveVerticalChain(nextLevel, measurer, child)
                        } else if (dependentAnchor === childBottom && childTop.target == null) {
                            // Both branches use topPosition because every dependent in this loop
                            // targets this widget's top anchor.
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
                            // These dependents target the bottom anchor, so both offsets are taken
                            // from bottomPosition.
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
                // Baseline dependents are handled only when this widget's baseline anchor has a
                // final value.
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
                        // A child is skipped when it has behavior 3 vertically and
                        // needsMeasurement is false, when it still awaits measurement, or when the
                        // anchor attached here is not its own baseline anchor.
                        if (child.dimensionBehaviors[1] == 3 && !canMeasure || child.isMeasureRequested() || dependentAnchor !== childBaseline) {
                            continue
                        }
                        val position = dependentAnchor.margin() + baselinePosition
                        // A child with a baseline gets top = position - baselineDistance and
                        // bottom = top + height. Example: position 120, distance 30 and height 50
                        // give 90 to 140. Its y, top, bottom and baseline are all written, and
                        // resolvedBaseline is set.
                        if (child.hasBaseline) {
                            val top = position - child.baselineDistance
                            val bottom = child.height + top
                            child.y = top
                            child.top.setFinalValue(top)
                            child.bottom.setFinalValue(bottom)
                            childBaseline.setFinalValue(position)
                            child.resolvedBaseline = true
                        }
                        // The recursion runs even when the child has no baseline, in which case
                        // the child was not placed here.
                        resolveVerticalChain(nextLevel, measurer, child)
                    }
                }
                widget.verticalSolved = true
            }
        }

        /**
         * Decides whether a widget's size is settled enough for this pass. An axis counts as fixed
         * when: its behavior is 1 or 2; the widget reports itself resolved on that axis; it has
         * behavior 3, default 0, no ratio and a dangling dimension; or it has behavior 3, default
         * 1, and targets resolved for its measured size. The result is true when both axes are
         * fixed, or when a positive dimensionRatio makes one fixed axis enough.
         */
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
            val horizontalFixed = horizontal == 1 || widget.isResolvedHorizontally() || horizontal == 2 ||
                (horizontal == 3 && widget.matchConstraintDefaultWidth == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(0)) ||
                (horizontal == 3 && widget.matchConstraintDefaultWidth == 1 && widget.hasResolvedTargets(0, widget.measuredWidth()))
            val verticalFixed = vertical == 1 || widget.isResolvedVertically() || vertical == 2 ||
                (vertical == 3 && widget.matchConstraintDefaultHeight == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(1)) ||
                (vertical == 3 && widget.matchConstraintDefaultHeight == 1 && widget.hasResolvedTargets(1, widget.measuredHeight()))
            // Example: with ratio 1.5, a width behavior of 1 is enough on its own. With ratio 0,
            // both axes must be fixed.
            return widget.dimensionRatio > 0.0f && (horizontalFixed || verticalFixed) || horizontalFixed && verticalFixed
        }

// okio's -Util (Int.toHexString, Byte.toHexString, arrayRangeEquals, checkOffsetAndCount)
        fun toHexString(value: Int): String {
            // Zero returns early because stripping every leading '0' below would leave no
            // characters at all.
            if (value == 0) return "0"
            val hexDigits = HexChars.DIGITS
            // Eight nibbles are written most significant first, covering all 32 bits, so a
            // negative value fills every position.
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
            // Leading '0' characters are skipped, and only the characters from the first other one
            // onward are returned.
            while (i < 8 && chars[i] == '0') {
                i++
            }
            return chars.concatToString(i, 8)
        }

        /**
         * Returns two characters, high nibble then low. Shifting the sign-extended Int and masking
         * with 0xF keeps both indices in 0 to 15 for negative bytes as well.
         */
        fun toHexByte(byte: Byte): String {
            val hexDigits = HexChars.DIGITS
            return String(
                charArrayOf(hexDigits[(byte.toInt() shr 4) and 0xF], hexDigits[byte.toInt() and 0xF])
            )
        }

        /**
         * Compares count bytes pairwise from the two offsets. There are no bounds checks, so
         * out-of-range offsets throw ArrayIndexOutOfBoundsException, and a count of 0 returns
         * true.
         */
        fun rangeEquals(offset: Int, otherOffset: Int, count: Int, bytes: ByteArray, other: ByteArray): Boolean {
            for (i in 0 until count) {
                if (bytes[i + offset] != other[i + otherOffset]) {
                    return false
                }
            }
            return true
        }

        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // ORing the two values gives a negative result when either one is negative. Testing
            // size - offset < byteCount avoids the overflow that offset + byteCount could cause.
            // Example: size 10, offset 8 and byteCount 3 fails because 2 < 3.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    TextJoins.builderOf("size=", size, " offset=").append(offset).append(" byteCount=").append(byteCount).toString()
                )
            }
        }

// OkHttp's HttpMethod (invalidatesCache, permitsRequestBody)
        fun isBodyMethod(method: String): Boolean = method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" || method == "MOVE"

        /**
         * True for every method except exactly "GET" and "HEAD"; the comparison is case-sensitive,
         * so "get" also returns true.
         */
        fun isNonSafeMethod(method: String): Boolean = method != "GET" && method != "HEAD"

// kotlinx.serialization's PluginExceptions (throwMissingFieldException)
        fun throwMissingFields(
            encodedPresenceMask: Int,
            expectedPresenceMask: Int,
            descriptor: TypeDescriptor
        ): Nothing {
            val missingFields = ArrayList<Any>()
            // Bits set in the expected mask but clear in the encoded mask mark missing fields, and
            // bit i names element i, so only the first 32 elements are checked. Example: expected
            // 0b111 and encoded 0b101 leave mask 0b010, so element 1 is reported.
            var mask = encodedPresenceMask.inv() and expectedPresenceMask
            for (i in 0 until 32) {
                if (mask and 1 != 0) {
                    missingFields.add(descriptor.elementName(i))
                }
                // ushr shifts in zeros, so a set sign bit is reported once instead of filling the
                // mask.
                mask = mask ushr 1
            }
            val serialName = descriptor.serialName()
            // Exactly one missing field gets a singular message; any other count lists all the
            // names.
            val message = if (missingFields.size == 1) "Field '" + missingFields[0] + "' is required for type with serial name '" + serialName + "', but it was missing" else "Fields $missingFields are required for type with serial name '$serialName', but they were missing"
            throw MissingFieldsException(message, null, missingFields, serialName)
        }

// protobuf's ExtensionRegistryFactory / GeneratedExtensionRegistryLoader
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
            try {
                // The class is initialized on loading (second argument true) with this class's
                // loader. Its no-argument instance goes to RuntimeSupport.consumeLoader, and any
                // reflective failure is rethrown wrapped in IllegalStateException.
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
                        // A ServiceConfigurationError from a provider is logged at SEVERE, and
                        // that provider is skipped.
                        Logger.getLogger(ExtensionRegistryLoader::class.java.name)
                            .logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", "Unable to load " + ExtensionRegistry::class.java.simpleName, error)
                        continue
                    }
                    throw NullPointerException()
                }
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
                    // Reflective failures from combine go to ErrorHandling.propagate, and null is
                    // returned only if that call returns.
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

// emoji2's MetadataListReader (read)
        fun readHeaderTable(data: MappedByteBuffer): MetadataTable? {
            // A duplicate is used so the caller's buffer keeps its position and byte order; this
            // duplicate is the buffer stored in the result.
            val duplicated = data.duplicate()
            duplicated.order(ByteOrder.BIG_ENDIAN)
            // Skips 4 bytes, then reads the table count as an unsigned 16-bit value.
            duplicated.position(duplicated.position() + 4)
            val rawSize = duplicated.short.toInt() and 0xFFFF
            // More than 100 tables is treated as unreadable and falls through to the error at the
            // end.
            if (rawSize <= 100) {
                duplicated.position(duplicated.position() + 6)
                var recordOffset: Long = -1
                var index = 0
                var typeTag: Int
                // Each record is 16 bytes: a 4-byte tag, 4 skipped bytes, a 4-byte unsigned offset
                // and 4 more skipped bytes. The scan stops at the first record whose tag equals
                // the constant.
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
                // If no record matched, the offset is reset to -1, so the second stage is skipped.
                if (index >= rawSize) {
                    recordOffset = -1L
                }
                if (recordOffset != -1L) {
                    // Moves to the absolute recordOffset through a relative step from the current
                    // position, then skips 12 bytes to reach an unsigned 32-bit entry count.
                    duplicated.position(duplicated.position() + ((recordOffset - duplicated.position()).toInt()))
                    duplicated.position(duplicated.position() + 12)
                    val recordCount = duplicated.int.toLong() and 0xFFFFFFFFL
                    var recordIndex = 0
                    // Each entry is 12 bytes: a tag, an offset relative to recordOffset, and a
                    // third int that is read and discarded. Either of two tag constants selects
                    // the entry.
                    while (recordIndex < recordCount) {
                        typeTag = duplicated.int
                        val tableOffset = duplicated.int.toLong() and 0xFFFFFFFFL
                        duplicated.int
                        if (1164798569 == typeTag || 1701669481 == typeTag) {
                            duplicated.position((tableOffset + recordOffset).toInt())
                            val result = MetadataTable()
                            // From here the buffer is read little-endian. The int at the position
                            // is a relative offset to the table start, and the int stored there is
                            // subtracted from the table start to reach the vtable. Example:
                            // position 1000 holding 16 gives a table start of 1016, and if 1016
                            // holds 8 the vtable starts at 1008, whose first short becomes
                            // vtableSize.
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
            // Every path without a match ends here; null is returned only if MetadataErrors.raise
            // returns.
            MetadataErrors.raise("Cannot read metadata.")
            return null
        }

// Navigation's NavInflater (checkNavType)
        @Throws(XmlPullParserException::class)
        fun resolveArgumentType(
            value: TypedValue,
            current: ArgType?,
            expected: ArgType?,
            typeName: String?,
            foundName: String?
        ): ArgType? {
            // An existing type that differs by identity from the expected one raises
            // XmlPullParserException with both names and value.data. Otherwise the existing type
            // is kept, or the expected one is used when none was set yet.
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

// kotlinx.coroutines' flow operators (buffer, flowOn)
        fun buffer(flow: DataFlow, capacity: Int): DataFlow? {
            var size = capacity
            var overflow = OverflowStrategy.SUSPEND
            // Negative capacities other than -1 and -2 are rejected, and null is returned only if
            // Checks.rejectArgument returns.
            if (size < 0 && size != -2 && size != -1) {
                Checks.rejectArgument(TextJoins.withInt(size, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "))
                return null
            }
            // -1 becomes capacity 0 with DROP_OLDEST overflow; -2 and non-negative capacities keep
            // SUSPEND.
            if (size == -1) {
                overflow = OverflowStrategy.DROP_OLDEST
                size = 0
            }
            // A FusibleFlow is fused with the new settings rather than wrapped; any other flow is
            // wrapped in a new BufferedFlow.
            if (flow is FusibleFlow) {
                return FusibleFlow.fuseWith(flow, null, size, overflow, 1)
            }
            return BufferedFlow(flow, null, size, overflow, 2)
        }

        fun flowOn(flow: DataFlow, context: CoroutineContext): DataFlow? {
            // A context holding an entry under Jobs.KEY is rejected. An empty context returns the
            // same flow object, so no wrapper or fusion is added.
            if (context[Jobs.KEY] == null) {
                if (context == EmptyCoroutineContext) {
                    return flow
                }
                // A non-empty context is fused into a FusibleFlow, or wraps any other flow with
                // capacity 0 and no overflow strategy.
                if (flow is FusibleFlow) {
                    return FusibleFlow.fuseWith(flow, context, 0, null, 6)
                }
                return BufferedFlow(flow, context, 0, null, 12)
            }
            Requirements.failWith(context, "Flow context cannot contain job in it. Had ")
            return null
        }

// Compose foundation's SystemGestureExclusion (systemGestureExclusion) and its text input's toExtractedText
        fun applyIfPlatformAtLeast29(modifier: UiModifier): UiModifier {
            // Below API 29 the modifier is returned unchanged; from 29 on, a PlatformElement is
            // appended with then.
            return if (Build.VERSION.SDK_INT < 29) modifier else modifier.then(PlatformElement())
        }

        fun toExtractedText(
            value: EditorValue
        ): ExtractedText {
            // The whole text is reported: startOffset 0, partialStartOffset -1 and
            // partialEndOffset equal to the text length, with the selection bounds taken from
            // TextSelection.
            val extractedText = ExtractedText()
            val text = value.annotatedText.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = value.selection
            extractedText.selectionStart = TextSelection.start(selection)
            extractedText.selectionEnd = TextSelection.end(selection)
            // flags is 1 only when the text has no '\n', and 0 otherwise.
            extractedText.flags = if (!value.annotatedText.text.contains('\n')) 1 else 0
            return extractedText
        }

// Compose ui: Rect.size, DelegatableNode.requireView, LayoutCoordinates (boundsInParent, boundsInWindow, findRootCoordinates), the clip graphics layers, DrawScope.drawOutline
        fun packRect(rect: Bounds): Long {
            // Width goes in the high 32 bits and height in the low 32, each as raw float bits.
            // Masking the height keeps its sign bit out of the width half. Example: a 100 by 50
            // rect packs the bits of 100f above those of 50f.
            val width = rect.right - rect.left
            val height = rect.bottom - rect.top
            val widthBits = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        /**
         * Any delegatable that is not an AttachableNode throws ClassCastException. A detached node
         * is sent to StateChecks.illegalState before the view is looked up from the host node.
         */
        fun getAttachedView(delegatable: NodeDelegate): View {
            val node = (delegatable as AttachableNode).node
            if (!node.isAttached) {
                StateChecks.illegalState("Cannot get View because the Modifier node is not currently attached.")
            }
            return ViewHosts.viewOf(ShapeOutline.requireHostNode(delegatable)) as View
        }

        /**
         * With a parent, the bounds come from parent.boundingBoxOf with clipping on. A root gets
         * 0,0 to its own size, whose high 32 bits hold the width and low 32 bits the height.
         */
        fun boundsInParent(coordinates: Coordinates): Bounds {
            val parent = coordinates.parentCoordinates()
            if (parent != null) {
                return parent.boundingBoxOf(coordinates, true)
            }
            return Bounds(
                0.0f,
                0.0f,
                (coordinates.size() shr 32).toInt().toFloat(),
                (coordinates.size() and 0xffffffffL).toInt().toFloat()
            )
        }

        /**
         * Measures against the topmost coordinates from findRoot. When clip is true, each edge is
         * clamped to 0 through the root's width or height, e.g. a left of -20 becomes 0. A box
         * with zero width or height after that returns Bounds.zero.
         */
        fun boundsInWindow(coordinates: Coordinates, clip: Boolean): Bounds {
            val root = findRoot(coordinates)
            val rootWidth = (root.size() shr 32).toInt().toFloat()
            val rootHeight = (root.size() and 0xffffffffL).toInt().toFloat()
            val bounds = root.boundingBoxOf(coordinates, clip)
            var left = bounds.left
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
                // The bottom is raised to 0 when negative, then lowered to rootHeight when it
                // exceeds it.
                var clamped = 0.0f
                if (!(bottom < 0.0f)) {
                    clamped = bottom
                }
                bottom = if (!(clamped > rootHeight)) clamped else rootHeight
            }
            if (left == right || top == bottom) {
                return Bounds.zero
            }
            // The four corners are mapped to the window separately, each packed with x high and y
            // low. The result is their min and max, so a rotated or skewed layout yields its
            // axis-aligned bounding box.
            val topLeft = root.transformToWindow((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val topRight = root.transformToWindow((right.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
            val bottomRight = root.transformToWindow((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
            val leftBits = left.toRawBits().toLong()
            val bottomLeft = root.transformToWindow((bottom.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32))
            val x1 = Float.fromBits((topLeft shr 32).toInt())
            val x2 = Float.fromBits((topRight shr 32).toInt())
            val x3 = Float.fromBits((bottomLeft shr 32).toInt())
            val x4 = Float.fromBits((bottomRight shr 32).toInt())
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

        fun clipToShape(modifier: UiModifier, shape: ShapeSpec?): UiModifier {
            // Differs from clipLayer only in passing shape instead of null and a different final
            // int; every other argument is the same.
            return UiSupport.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 1042431)
        }

        fun clipLayer(modifier: UiModifier): UiModifier {
            return UiSupport.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044479)
        }

        fun drawOutline(target: DrawTarget, outline: ShapeOutline, color: Long) {
            // A rectangle is drawn with drawRect, with its top-left packed x high and y low and
            // its size from packRect.
            if (outline is RectangleOutline) {
                val rect = outline.rect
                val left = rect.left
                val top = rect.top
                val leftBits = left.toRawBits().toLong()
                target.drawRect(color, (top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32), packRect(rect), 1.0f, null, 3)
                return
            }
            val isRounded = outline is RoundedOutline
            val fill = DrawFills.fill
            if (isRounded) {
                val rounded = outline as RoundedOutline
                val path = rounded.path
                // A rounded outline that has a path is drawn as that path.
                if (path != null) {
                    target.drawPath(path, color, 1.0f, fill)
                    return
                }
                val roundRect = rounded.roundRect
                val top = roundRect.top
                val left = roundRect.left
                // Only the x half (high 32 bits) of the top-left corner radius is used, repeated
                // for both radius components, so the other corners' radii play no part.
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
            // Any outline type other than the three handled goes to Exhaustiveness.fail.
            Exhaustiveness.fail()
        }

        /**
         * Climbs parentCoordinates to the top. If that top is a LayerCoordinates, it climbs
         * further through wrappedBy and returns the outermost one; any other root is returned as
         * is.
         */
        fun findRoot(coordinates: Coordinates): Coordinates {
            var current = coordinates
            var parent = current.parentCoordinates()
            while (parent != null) {
                current = parent
                parent = current.parentCoordinates()
            }
            val layer = current as? LayerCoordinates ?: return current
            var top: LayerCoordinates = layer
            var next = layer.wrappedBy
            while (next != null) {
                top = next
                next = next.wrappedBy
            }
            return top
        }
