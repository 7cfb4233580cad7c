/*
 * Works out a widget's horizontal size and position in a constraint layout: the width in value,
 * and the left and right edges in startAnchor and endAnchor. update first tries to fix the width
 * from a fraction of the parent, from an aspect ratio with the vertical run (widget.run), or from
 * the span between the targets the edges attach to. It then places both edges using the widget's
 * horizontal bias. The ratio cases resolve the height in widget.run.value as well. applyToWidget
 * copies the resolved left edge to widget.xPosition, so it is only useful after update has
 * resolved it.
 */
package unnamed;

public final class HorizontalRun extends DependencyRun {
    /**
     * Scratch output of computeDimensions that all instances share: index 0 holds the width and
     * index 1 the height, and both are only meaningful right after a call.
     */
    public static final int[] tempDimensions = new int[2];

    public HorizontalRun(LayoutWidget widget) {
        super(widget);
    }

    /**
     * Unlike reset, this also drops the dependency list and clears the width, which returns the
     * run to an unbuilt state.
     */
    @Override
    public final void clear() {
        this.dependencies = null;
        this.startAnchor.clear();
        this.endAnchor.clear();
        this.value.clear();
        this.resolved = false;
    }

    /**
     * Keeps the dependencies. The width is only flagged unresolved, not cleared.
     */
    public final void reset() {
        this.resolved = false;
        this.startAnchor.clear();
        this.startAnchor.resolved = false;
        this.endAnchor.clear();
        this.endAnchor.resolved = false;
        this.value.resolved = false;
    }

    /**
     * Fits a box of the given ratio into the horizontal span (startBoundary to endBoundary) and
     * the vertical span (parentStart to parentEnd), and writes the width and height into
     * dimensions. matchMode 0 keeps the height, 1 keeps the width, and -1 tries each in turn.
     * Example for -1: width 100, height 100 and ratio 2 give a target width of 200, which is too
     * wide, so the target height of 50 is used and the result is (100, 50).
     */
    public static void computeDimensions(int[] dimensions, int startBoundary, int endBoundary, int parentStart, int parentEnd, float ratio, int matchMode) {
        int width = endBoundary - startBoundary;
        int height = parentEnd - parentStart;
        int targetWidth;
        int targetHeight;
        switch (matchMode) {
            case -1:
                targetWidth = (int) ((height * ratio) + 0.5f);
                targetHeight = (int) ((((float) width) / ratio) + 0.5f);
                if (targetWidth <= width) {
                    dimensions[0] = targetWidth;
                    dimensions[1] = height;
                    return;
                } else if (targetHeight <= height) {
                    dimensions[0] = width;
                    dimensions[1] = targetHeight;
                    return;
                } else {
                    // When neither fits, nothing is written and the array keeps its previous
                    // contents.
                    return;
                }
            case 0:
                dimensions[0] = (int) ((height * ratio) + 0.5f);
                dimensions[1] = height;
                return;
            case 1:
                dimensions[0] = width;
                // Example: width 120 and ratio 0.5 give (120, 60).
                dimensions[1] = (int) ((((float) width) * ratio) + 0.5f);
                return;
            // Any other mode writes nothing.
            default:
                return;
        }
    }

    @Override
    public final void update(SolverPass system) {
        int widthValue;
        // When extractMode(type) is 3, the whole update is handed to updateRunCenter with the
        // widget's left and right anchors, at the end of this method.
        if (BitUtil.extractMode(this.type) != 3) {
            // Width sizing runs only while the width is unresolved and orientation is 3. The edge
            // placement further down is attempted in either case.
            if (!this.value.resolved && this.orientation == 3) {
                // Behavior 2 takes a fraction of the parent's width, rounded to nearest: a parent
                // width of 400 and a percent of 0.25 give 100. Without a parent, or while the
                // parent's width is unresolved, this pass resolves nothing.
                if (this.widget.horizontalBehavior == 2) {
                    LayoutWidget parent = this.widget.parent;
                    if (parent != null) {
                        WidgetAnchor parentDimension = parent.horizontalRun.value;
                        if (parentDimension.resolved) {
                            this.value.resolve((int) (parentDimension.position * this.widget.percent + 0.5f));
                        }
                    }
                } else if (this.widget.horizontalBehavior == 3) {
                    // When the vertical behavior is neither 0 nor 3, the width comes from the
                    // vertical run's current value. Height 100 with ratio 2 gives 200 for match
                    // mode -1 or 1 and 50 for mode 0; any other mode resolves a width of 0.
                    if (this.widget.verticalBehavior != 0 && this.widget.verticalBehavior != 3) {
                        switch (this.widget.matchMode) {
                            case -1:
                            case 1:
                                widthValue = (int) (this.widget.run.value.position * this.widget.dimensionRatio + 0.5f);
                                break;
                            case 0:
                                widthValue = (int) (this.widget.run.value.position / this.widget.dimensionRatio + 0.5f);
                                break;
                            default:
                                widthValue = 0;
                                break;
                        }
                        this.value.resolve(widthValue);
                    } else {
                        // Otherwise both sizes come from the ratio, and which sides of the widget
                        // are connected decides how.
                        DependencyRun verticalSpace = this.widget.run;
                        WidgetAnchor verticalSpaceStart = verticalSpace.startAnchor;
                        WidgetAnchor verticalSpaceEnd = verticalSpace.endAnchor;
                        boolean horizontalFromLeft = this.widget.leftAnchor.target != null;
                        boolean verticalFromTop = this.widget.topAnchor.target != null;
                        boolean horizontalFromRight = this.widget.rightAnchor.target != null;
                        boolean verticalFromBottom = this.widget.bottomAnchor.target != null;
                        int firstMatchMode = this.widget.matchMode;
                        // With all four sides connected, width and height are fitted into the box
                        // bounded by the edge targets and margins. Resolved positions replace
                        // targets on an axis where they are available.
                        if (horizontalFromLeft && verticalFromTop && horizontalFromRight && verticalFromBottom) {
                            float ratio = this.widget.dimensionRatio;
                            int[] size = tempDimensions;
                            if (verticalSpaceStart.resolved && verticalSpaceEnd.resolved) {
                                if (this.startAnchor.hasTarget && this.endAnchor.hasTarget) {
                                    computeDimensions(size, ((WidgetAnchor) this.startAnchor.targets.get(0)).position + this.startAnchor.margin, ((WidgetAnchor) this.endAnchor.targets.get(0)).position - this.endAnchor.margin, verticalSpaceStart.position + verticalSpaceStart.margin, verticalSpaceEnd.position - verticalSpaceEnd.margin, ratio, firstMatchMode);
                                    this.value.resolve(size[0]);
                                    this.widget.run.value.resolve(size[1]);
                                }
                                // This returns even when the horizontal edges lack targets, which
                                // leaves both sizes unresolved for this pass.
                                return;
                            }
                            // This result is not final. Execution falls through, and if all four
                            // edges also have targets, the computation below overwrites it using
                            // target positions on both axes.
                            if (this.startAnchor.resolved && this.endAnchor.resolved) {
                                if (!verticalSpaceStart.hasTarget || !verticalSpaceEnd.hasTarget) {
                                    return;
                                }
                                computeDimensions(size, this.startAnchor.position + this.startAnchor.margin, this.endAnchor.position - this.endAnchor.margin, ((WidgetAnchor) verticalSpaceStart.targets.get(0)).position + verticalSpaceStart.margin, ((WidgetAnchor) verticalSpaceEnd.targets.get(0)).position - verticalSpaceEnd.margin, ratio, firstMatchMode);
                                this.value.resolve(size[0]);
                                this.widget.run.value.resolve(size[1]);
                            }
                            if (!this.startAnchor.hasTarget || !this.endAnchor.hasTarget || !verticalSpaceStart.hasTarget || !verticalSpaceEnd.hasTarget) {
                                return;
                            }
                            computeDimensions(size, ((WidgetAnchor) this.startAnchor.targets.get(0)).position + this.startAnchor.margin, ((WidgetAnchor) this.endAnchor.targets.get(0)).position - this.endAnchor.margin, ((WidgetAnchor) verticalSpaceStart.targets.get(0)).position + verticalSpaceStart.margin, ((WidgetAnchor) verticalSpaceEnd.targets.get(0)).position - verticalSpaceEnd.margin, ratio, firstMatchMode);
                            this.value.resolve(size[0]);
                            this.widget.run.value.resolve(size[1]);
                        } else if (horizontalFromLeft && horizontalFromRight) {
                            if (!this.startAnchor.hasTarget || !this.endAnchor.hasTarget) {
                                return;
                            }
                            float ratio = this.widget.dimensionRatio;
                            int startTarget = ((WidgetAnchor) this.startAnchor.targets.get(0)).position + this.startAnchor.margin;
                            int endTarget = ((WidgetAnchor) this.endAnchor.targets.get(0)).position - this.endAnchor.margin;
                            switch (firstMatchMode) {
                                case -1:
                                case 0:
                                    widthValue = limitedDimension(endTarget - startTarget, 0);
                                    int targetWidth = (int) ((widthValue * ratio) + 0.5f);
                                    int heightResult = limitedDimension(targetWidth, 1);
                                    if (targetWidth != heightResult) {
                                        widthValue = (int) ((heightResult / ratio) + 0.5f);
                                    }
                                    this.value.resolve(widthValue);
                                    this.widget.run.value.resolve(heightResult);
                                    break;
                                // In mode 1 the span value, held in fixedHeight, becomes the
                                // width, and the height is the span divided by ratio.
                                case 1:
                                    int fixedHeight = limitedDimension(endTarget - startTarget, 0);
                                    int targetHeight = (int) ((fixedHeight / ratio) + 0.5f);
                                    int calculatedWidth = limitedDimension(targetHeight, 1);
                                    if (targetHeight != calculatedWidth) {
                                        fixedHeight = (int) ((calculatedWidth * ratio) + 0.5f);
                                    }
                                    this.value.resolve(fixedHeight);
                                    this.widget.run.value.resolve(calculatedWidth);
                                    break;
                            }
                        } else if (verticalFromTop && verticalFromBottom) {
                            if (!verticalSpaceStart.hasTarget || !verticalSpaceEnd.hasTarget) {
                                return;
                            }
                            float ratio = this.widget.dimensionRatio;
                            int topTarget = ((WidgetAnchor) verticalSpaceStart.targets.get(0)).position + verticalSpaceStart.margin;
                            int bottomTarget = ((WidgetAnchor) verticalSpaceEnd.targets.get(0)).position - verticalSpaceEnd.margin;
                            switch (firstMatchMode) {
                                case -1:
                                case 1:
                                    int heightValue = limitedDimension(bottomTarget - topTarget, 1);
                                    widthValue = (int) ((heightValue / ratio) + 0.5f);
                                    int widthValue2 = limitedDimension(widthValue, 0);
                                    if (widthValue != widthValue2) {
                                        heightValue = (int) ((widthValue2 * ratio) + 0.5f);
                                    }
                                    this.value.resolve(widthValue2);
                                    this.widget.run.value.resolve(heightValue);
                                    break;
                                // In mode 0 the vertical span, held in widthValue, becomes the
                                // height. The width is that height times ratio, clamped, and if
                                // clamping changes it the height is recomputed by dividing by
                                // ratio.
                                case 0:
                                    widthValue = limitedDimension(bottomTarget - topTarget, 1);
                                    int fixedWidth = (int) ((widthValue * ratio) + 0.5f);
                                    int calculatedHeight = limitedDimension(fixedWidth, 0);
                                    if (fixedWidth != calculatedHeight) {
                                        widthValue = (int) ((calculatedHeight / ratio) + 0.5f);
                                    }
                                    this.value.resolve(calculatedHeight);
                                    this.widget.run.value.resolve(widthValue);
                                    break;
                            }
                        }
                    }
                }
            }
            // Edge placement needs a target on both sides; without them, update ends here.
            if (this.startAnchor.hasTarget && this.endAnchor.hasTarget) {
                if (this.startAnchor.resolved && this.endAnchor.resolved && this.value.resolved) {
                    return;
                }
                // A widget with behavior 0 and no dependencies spans exactly between its targets.
                // A start target at 0 with margin 10 and an end target at 300 with margin 0 give
                // edges at 10 and 300 and a width of 290.
                if (!this.value.resolved && this.orientation == 3 && this.widget.horizontalBehavior == 0 && !this.widget.hasDependencies()) {
                    WidgetAnchor firstAnchor = (WidgetAnchor) this.startAnchor.targets.get(0);
                    WidgetAnchor lastAnchor = (WidgetAnchor) this.endAnchor.targets.get(0);
                    int firstPos = firstAnchor.position + this.startAnchor.margin;
                    int lastPos = lastAnchor.position + this.endAnchor.margin;
                    this.startAnchor.resolve(firstPos);
                    this.endAnchor.resolve(lastPos);
                    this.value.resolve(lastPos - firstPos);
                    return;
                }
                // Takes the span, caps it at value.maximum, and then bounds it below by widthMin
                // and above by widthMax when widthMax is positive. A span of 500, maximum 400,
                // widthMin 100 and widthMax 350 give 350. Only the width is set here; the edges
                // are placed below.
                if (!this.value.resolved && this.orientation == 3 && this.mode == 1 && this.startAnchor.targets.size() > 0 && this.endAnchor.targets.size() > 0) {
                    WidgetAnchor firstAnchor = (WidgetAnchor) this.startAnchor.targets.get(0);
                    WidgetAnchor lastAnchor = (WidgetAnchor) this.endAnchor.targets.get(0);
                    int firstPos = firstAnchor.position + this.startAnchor.margin;
                    int lastPos = lastAnchor.position + this.endAnchor.margin;
                    int range = Math.min(lastPos - firstPos, this.value.maximum);
                    int widthMax = this.widget.widthMax;
                    int widgetWidth = Math.max(this.widget.widthMin, range);
                    if (widthMax > 0) {
                        widgetWidth = Math.min(widthMax, widgetWidth);
                    }
                    this.value.resolve(widgetWidth);
                }
                if (this.value.resolved) {
                    WidgetAnchor firstAnchor = (WidgetAnchor) this.startAnchor.targets.get(0);
                    WidgetAnchor lastAnchor = (WidgetAnchor) this.endAnchor.targets.get(0);
                    int firstPos = firstAnchor.position;
                    int lastPos = lastAnchor.position;
                    float bias = this.widget.horizontalBias;
                    if (firstAnchor == lastAnchor) {
                        // both sides attached to the same anchor: center without margins
                        bias = 0.5f;
                    } else {
                        firstPos = firstAnchor.position + this.startAnchor.margin;
                        lastPos = lastAnchor.position + this.endAnchor.margin;
                    }
                    // Shares the free space by bias, rounding half up. Targets at 0 and 300, width
                    // 100 and bias 0.3 put the left edge at 60 and the right edge at 160.
                    this.startAnchor.resolve((int) ((lastPos - firstPos - this.value.position) * bias + (firstPos + 0.5f)));
                    this.endAnchor.resolve(this.startAnchor.position + this.value.position);
                }
            }
            return;
        }
        this.updateRunCenter(this.widget.leftAnchor, this.widget.rightAnchor, 0);
    }

    @Override
    public final void applyToWidget() {
        // An unresolved left edge leaves xPosition unchanged.
        if (this.startAnchor.resolved) {
            this.widget.xPosition = this.startAnchor.position;
        }
    }

    @Override
    public final boolean canSkip() {
        return this.orientation != 3 || this.widget.horizontalBehavior == 0;
    }

    @Override
    public final String toString() {
        return "HorizontalRun " + this.widget.debugName;
    }
}
