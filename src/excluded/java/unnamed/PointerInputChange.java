/*
 * Holds one pointer's state in an input event: current and previous time, position and pressed
 * flag, plus pressure, pointer type, scroll, scale and pan values and optional historical samples.
 * Consumption is shared along the parent chain: markConsumed and hasConsumed forward to parent
 * when one is set, so only the topmost change in the chain holds the flags that count. toString
 * reports hasConsumed rather than the local field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * markConsumed and hasConsumed use these flags only when parent is null.
     */
    public boolean isConsumed;
    public boolean wasConsumed;
    public final int type;
    public final long scrollDelta;
    public final float scaleFactor;
    public final long panOffset;
    /**
     * When set, consumption state is read and written through this change, recursively.
     */
    public PointerInputChange parent;
    /**
     * May be null; getHistorical then returns EmptyLists.EMPTY.
     */
    public ArrayList historical;
    public long historicalCount;

    public PointerInputChange(
            long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            boolean isConsumed,
            int type,
            long scrollDelta,
            float scaleFactor,
            long panOffset
    ) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        // wasConsumed starts equal to isConsumed, so a change created consumed reports so through
        // either flag.
        this.historicalCount = 0L;
        this.isConsumed = isConsumed;
        this.wasConsumed = isConsumed;
    }

    /**
     * Walks up the parent chain and sets both flags on its root, leaving this change's own flags
     * untouched whenever a parent exists.
     */
    public final void markConsumed() {
        PointerInputChange parent = this.parent;
        if (parent == null) {
            this.isConsumed = true;
            this.wasConsumed = true;
        } else {
            if (parent != null) {
                parent.markConsumed();
            }

        }
    }

    /**
     * Starts unconsumed and attaches the historical samples and their count; historical may be
     * null.
     */
    public PointerInputChange(
            long id,
            long uptimeMillis,
            long position,
            boolean pressed,
            float pressure,
            long previousUptimeMillis,
            long previousPosition,
            boolean previousPressed,
            int type,
            ArrayList historical,
            long scrollDelta,
            float scaleFactor,
            long panOffset,
            long historicalCount
    ) {
        this(
                id,
                uptimeMillis,
                position,
                pressed,
                pressure,
                previousUptimeMillis,
                previousPosition,
                previousPressed,
                false,
                type,
                scrollDelta,
                scaleFactor,
                panOffset
        );
        this.historical = historical;
        this.historicalCount = historicalCount;
    }

    public final List getHistorical() {
        final ArrayList historical = this.historical;
        List result;
        if (historical == null) {
            result = EmptyLists.EMPTY;
        } else {
            result = historical;
        }

        return result;
    }

    /**
     * Answers from the root of the parent chain, where either flag counts as consumed.
     */
    public final boolean hasConsumed() {
        final PointerInputChange parent = this.parent;
        if (parent != null) {
            return parent.hasConsumed();
        } else {
            return (this.isConsumed || this.wasConsumed);
        }
    }

    @Override
    public final String toString() {
        // The id and the position, scroll and pan longs are rendered through helper formatters,
        // not printed as raw numbers.
        final StringBuilder builder = (new StringBuilder()).append("PointerInputChange(id=");
        final String idText = UiHelpers.toPointerIdString(this.id);
        final String positionText = ElapsedTime.format(this.position);
        final String previousPositionText = ElapsedTime.format(this.previousPosition);
        return builder.append(idText).append(", uptimeMillis=").append(this.uptimeMillis).append(", position=").append(positionText).append(", pressed=").append(this.pressed).append(", pressure=").append(this.pressure).append(", previousUptimeMillis=").append(this.previousUptimeMillis).append(", previousPosition=").append(previousPositionText).append(", previousPressed=").append(this.previousPressed).append(", isConsumed=").append(this.hasConsumed()).append(", type=").append(PointerTypes.nameOf(this.type)).append(", historical=").append(this.getHistorical()).append(", scrollDelta=").append(ElapsedTime.format(this.scrollDelta)).append(", scaleFactor=").append(this.scaleFactor).append(", panOffset=").append(ElapsedTime.format(this.panOffset)).append(')').toString();
    }
}
