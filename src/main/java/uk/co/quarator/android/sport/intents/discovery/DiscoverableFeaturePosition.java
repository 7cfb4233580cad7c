/*
 * Immutable rectangle of four int edges (left, top, right, bottom), used as the highlight area of
 * a DiscoverableFeature. It is parcelled as four ints in that fixed order, and equals and hashCode
 * use all four edges.
 */
package uk.co.quarator.android.sport.intents.discovery;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscoverableFeaturePosition implements Parcelable {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public DiscoverableFeaturePosition(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getLeft() {
        return left;
    }

    public final int getTop() {
        return top;
    }

    public final int getRight() {
        return right;
    }

    public final int getBottom() {
        return bottom;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(Object o) {
        // Equal only when all four edges are equal; the edges are not normalised, so a rectangle
        // with left and right swapped is a different value.
        return this == o || (o instanceof DiscoverableFeaturePosition
                && this.left == ((DiscoverableFeaturePosition) o).left
                && this.top == ((DiscoverableFeaturePosition) o).top
                && this.right == ((DiscoverableFeaturePosition) o).right
                && this.bottom == ((DiscoverableFeaturePosition) o).bottom);
    }

    @Override
    public int hashCode() {
        // Each step adds the next edge and multiplies by 31, except bottom, which is added last;
        // for (1, 2, 3, 4): 31*1 = 31, 31*(31+2) = 1023, 31*(1023+3) = 31806, then 31806+4 =
        // 31810.
        int result = 31 * left;
        result = 31 * (result + top);
        result = 31 * (result + right);
        result = result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "DiscoverableFeaturePosition(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }

    public DiscoverableFeaturePosition(Parcel source) {
        // The four readInt calls run left to right, so they fill left, top, right and bottom in
        // the order writeToParcel writes them; reordering either side swaps edges without any
        // error.
        this(source.readInt(), source.readInt(), source.readInt(), source.readInt());
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        if (dest != null) {
            dest.writeInt(this.left);
        }
        if (dest != null) {
            dest.writeInt(this.top);
        }
        if (dest != null) {
            dest.writeInt(this.right);
        }
        if (dest != null) {
            dest.writeInt(this.bottom);
        }
    }
    
    public static final class Companion {
        private Companion() {}
    }

    public static final Companion Companion = new Companion();

    /**
     * Static field Android reads by the name CREATOR to rebuild positions, including when
     * DiscoverableFeature reads its nested position.
     */
    public static final Creator<DiscoverableFeaturePosition> CREATOR = new Creator<DiscoverableFeaturePosition>() {
        @Override public DiscoverableFeaturePosition createFromParcel(Parcel source) {
            return new DiscoverableFeaturePosition(source);
        }

        @Override public DiscoverableFeaturePosition[] newArray(int size) {
            return new DiscoverableFeaturePosition[size];
        }
    };
}
