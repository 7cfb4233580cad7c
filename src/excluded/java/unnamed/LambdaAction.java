/*
 * One Function1 class that runs one of several behaviours, chosen by kind. Kind 0 places rows of
 * items end-aligned within a width. Kind 1 records derived-state reads and rejects self-reads.
 * Kind 2 forwards to MediaRepository.fetchErrorCountSince. Kind 3 places a horizontally scrolled
 * text child, and any other kind places an array of children at given x positions with per-child
 * vertical alignment. Every kind reuses the four fields with its own meaning, so each constructor
 * must store values exactly where that kind's branch casts them.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaAction implements Function1 {
    /**
     * Selects the branch taken by invoke, and with it how target, context, scope and offset are
     * interpreted.
     */
    public final byte kind;

    public final Object target;
    public final Object context;
    public final Object scope;
    public final int offset;

    /**
     * Kind 3 keeps the child placeable in context and the constraints in scope; containerWidth
     * becomes offset and is later passed to applyOffset.
     */
    public LambdaAction(HorizontalScrollLayoutModifier target, Constraints4 constraints, Placeable child, int containerWidth) {
        this.kind = 3;
        this.target = target;
        this.scope = constraints;
        this.context = child;
        this.offset = containerWidth;
    }

    @Override
    public final Object invoke(Object place) {
        switch (this.kind) {
            case 0: {
                ArrayList<List<Placeable>> rows = (ArrayList<List<Placeable>>) this.target;
                Constraints4 constraints = (Constraints4) this.scope;
                int width = this.offset;
                ArrayList<Integer> rowOffsets = (ArrayList<Integer>) this.context;
                PlacementScope placementScope = (PlacementScope) place;
                int rowCount = rows.size();
                for (int row = 0; row < rowCount; row++) {
                    List<Placeable> items = rows.get(row);
                    int count = items.size();

                    int[] widths = new int[count];
                    for (int item = 0; item < count; item++) {
                        // Every item except the last in its row carries an 8 dp gap after it,
                        // converted to pixels through the constraints.
                        widths[item] = ((Placeable) items.get(item)).width + (item < items.size() - 1 ? constraints.dpToPx(8.0f) : 0);
                    }
                    int[] positions = new int[count];

                    if (constraints.getLayoutDirection() == LayoutDirection.Ltr) {
                        int total = 0;
                        for (int itemWidth : widths) {
                            total += itemWidth;
                        }
                        // The row is pushed to the right edge. For example, with width 300 and
                        // widths [120, 50], total is 170, so positions are [130, 250].
                        int x = width - total;
                        int item = 0;
                        while (item < count) {
                            int itemWidth = widths[item];
                            positions[item] = x;
                            x += itemWidth;
                            item++;
                        }
                    } else {
                        // In RTL the last item is placed at x 0 and each earlier item follows at
                        // the running sum of the later items' widths.
                        int item = count - 1;
                        int x = 0;
                        while (-1 < item) {
                            int itemWidth = widths[item];
                            positions[item] = x;
                            x += itemWidth;
                            item--;
                        }
                    }
                    int placedCount = items.size();
                    for (int item = 0; item < placedCount; item++) {
                        // All items of a row share that row's y from rowOffsets, which needs one
                        // entry per row.
                        PlacementScope.placeAt(placementScope, (Placeable) items.get(item), positions[item], rowOffsets.get(row).intValue());
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ShaderState derivedState =
                        (ShaderState) this.target;
                ObserverRecord derivedStateObserver =
                        (ObserverRecord) this.context;
                ObservationSet invalidation =
                        (ObservationSet) this.scope;
                if (place != derivedState) {
                    if (place instanceof DerivedStateValue) {
                        // For example, an observer validity of 5 and an offset of 2 give 3. An
                        // existing recorded 1 is kept by the min, while an unrecorded state gets 3
                        // because the fallback is Integer.MAX_VALUE.
                        int validity = derivedStateObserver.validity - this.offset;
                        int index = invalidation.indexOf(place);
                        invalidation.update(Math.min(validity, index >= 0 ? invalidation.values[index] : Integer.MAX_VALUE), place);
                    }
                    return Unit.INSTANCE;
                }
                // Reading the derived state from its own calculation is a cycle; the null return
                // is reached only if fail returns.
                Preconditions2.fail("A derived state calculation cannot read itself");
                return null;
            }
            case 2: {
                // The invoke argument is passed as the result callback, and the repository call's
                // return value is returned unchanged.
                return MediaRepository.fetchErrorCountSince(
                        (MediaRepository) this.target,
                        (ErrorRecord) this.context,
                        (Date) this.scope,
                        this.offset,
                        (ResultCallback) place);
            }
            case 3: {
                HorizontalScrollLayoutModifier modifier = (HorizontalScrollLayoutModifier) this.target;
                MeasureScope measureScope = (Constraints4) this.scope;
                Placeable placeable = (Placeable) this.context;
                PlacementScope placementScope = (PlacementScope) place;
                int cursorOffset = modifier.cursorOffset;
                ScrollerPosition scrollerPosition = modifier.scrollerPosition;
                TransformedText textFieldValue = modifier.transformedText;
                // The provider may return null, in which case calculateOffset gets a null layout
                // result.
                TextLayoutHolder textLayoutResultProxy =
                        (TextLayoutHolder) modifier.textLayoutResultProvider.invoke();
                FloatRect rect =
                        AhcLayoutHelper.calculateOffset(placementScope, cursorOffset, textFieldValue,
                                textLayoutResultProxy != null
                                        ? textLayoutResultProxy.layoutResult
                                        : null, measureScope.getLayoutDirection() == LayoutDirection.Rtl,
                                placeable.width);

                scrollerPosition.applyOffset(Orientation.Horizontal, rect, this.offset, placeable.width);

                // The child is shifted left by the rounded scroll offset; for example, a current
                // offset of 12.6 places it at x -13, y 0.
                PlacementScope.placeWithOffset(placementScope, placeable, Math.round(-scrollerPosition.state.currentOffset()), 0);

                return Unit.INSTANCE;
            }
            default: {
                // Used by kind 4 and by any kind not handled above; offset here is the container
                // height used for vertical alignment.
                Placeable[] placeables = (Placeable[]) this.target;
                MeasurePolicy measurePolicy = (MeasurePolicy) this.context;
                int[] xPositions = (int[]) this.scope;
                PlacementScope placementScope = (PlacementScope) place;
                int posIndex = 0;
                for (Placeable placeable : placeables) {
                    int nextIndex = posIndex + 1;

                    FloatBooleanState parentData = null;
                    Object parentData2 = placeable.getParentData();
                    if (parentData2 instanceof FloatBooleanState) {
                        parentData = (FloatBooleanState) parentData2;
                    }
                    AbstractInputSource verticalAlignmentLine = parentData != null
                            ? parentData.source
                            : null;
                    // A child whose parent data is a FloatBooleanState with a non-null source
                    // aligns itself through that source; every other child uses the measure
                    // policy's fallback.
                    int y = (verticalAlignmentLine != null
                            ? verticalAlignmentLine.read(this.offset, placeable.height,
                            LayoutDirection.Ltr)
                            : measurePolicy.fallback.computeOffset(placeable.height, this.offset));
                    PlacementScope.placeAt(placementScope, placeable, xPositions[posIndex], y);
                    posIndex = nextIndex;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor used for kinds 1 and 2: frames goes to target, anchorLayoutId to
     * context, metricsStub to scope, and direction to offset.
     */
    public LambdaAction(Object frames, Object anchorLayoutId, Object metricsStub, int direction, byte kind) {
        this.kind = kind;
        this.target = frames;
        this.context = anchorLayoutId;
        this.scope = metricsStub;
        this.offset = direction;
    }

    /**
     * Kind 0 stores the constraints in scope and the row offsets in context, the reverse of kind
     * 4's layout.
     */
    public LambdaAction(ArrayList<List<Placeable>> list, Constraints4 constraints4, int width, ArrayList<Integer> rowOffsets) {
        this.kind = 0;
        this.target = list;
        this.scope = constraints4;
        this.offset = width;
        this.context = rowOffsets;
    }

    /**
     * Kind 4 stores the measure policy in context and the x positions in scope; height becomes
     * offset.
     */
    public LambdaAction(Placeable[] placeables, MeasurePolicy measurePolicy, int height, int[] xPositions) {
        this.kind = 4;
        this.target = placeables;
        this.context = measurePolicy;
        this.offset = height;
        this.scope = xPositions;
    }
}
