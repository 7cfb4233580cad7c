package unnamed;

/**
 * Immutable value holding one navigation event sample: touch position, progress, swipe edge and
 * frame time. equals needs the exact same class and equal values in all five fields. hashCode
 * chains the fields with multiplier 31. toString prints each field by name.
 */
public final class NavigationEvent {

    public final float touchX;

    public final float touchY;

    public final float progress;

    public final int swipeEdge;

    public final long frameTimeMillis;

    /**
     * The constructor's argument order is swipeEdge, progress, touchX, touchY, time, which differs
     * from the field order.
     */
    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NavigationEvent.class != other.getClass()) {
            return false;
        }
        NavigationEvent navigationEvent = (NavigationEvent) other;
        // The three floats are compared first with primitive !=, then the int, then the long.
        if (this.touchX != navigationEvent.touchX || this.touchY != navigationEvent.touchY || this.progress != navigationEvent.progress) {
            return false;
        }
        if (this.swipeEdge != navigationEvent.swipeEdge) {
            return false;
        }
        return this.frameTimeMillis == navigationEvent.frameTimeMillis;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long j = this.frameTimeMillis;
        // The hash starts as Float.hashCode(touchX) times 31. combineFloat then folds in touchY
        // and then progress, and combineInt folds in swipeEdge, with 31 passed each time.
        // Long.hashCode(frameTimeMillis) is added at the end.
        return Long.hashCode(j) + ArgUtil.combineInt(this.swipeEdge, ArgUtil.combineFloat(ArgUtil.combineFloat(Float.hashCode(this.touchX) * 31, this.touchY, 31), this.progress, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress
                + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
