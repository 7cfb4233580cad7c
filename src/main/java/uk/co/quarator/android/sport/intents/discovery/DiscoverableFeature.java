/*
 * Immutable value describing a feature to point out to the user: a title, a description, an int
 * icon and the screen rectangle to highlight. It implements Parcelable so it can travel inside an
 * Intent or Bundle. writeToParcel flattens the fields, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order. The nested DiscoverableFeaturePosition is written as
 * its own Parcelable and rebuilt with that class's loader.
 */
package uk.co.quarator.android.sport.intents.discovery;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscoverableFeature implements Parcelable {
    private final String title;
    private final String description;
    private final DiscoverableFeaturePosition highlightPosition;
    private final int icon;

    public DiscoverableFeature(String title, String description, DiscoverableFeaturePosition highlightPosition, int icon) {
        this.title = title;
        this.description = description;
        this.highlightPosition = highlightPosition;
        this.icon = icon;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final DiscoverableFeaturePosition getHighlightPosition() {
        return highlightPosition;
    }

    public final int getIcon() {
        return icon;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public boolean equals(Object o) {
        // Two features match when every field matches; each reference field is compared
        // null-safely, so two features whose titles are both null can still be equal.
        return this == o || (o instanceof DiscoverableFeature
                && (this.title == null ? ((DiscoverableFeature) o).title == null : this.title.equals(((DiscoverableFeature) o).title))
                && (this.description == null ? ((DiscoverableFeature) o).description == null : this.description.equals(((DiscoverableFeature) o).description))
                && (this.highlightPosition == null ? ((DiscoverableFeature) o).highlightPosition == null : this.highlightPosition.equals(((DiscoverableFeature) o).highlightPosition))
                && this.icon == ((DiscoverableFeature) o).icon);
    }

    @Override public int hashCode() {
        // Title, description and position are folded into a multiply-by-31 chain with null counted
        // as 0, and icon is added last without a multiplier; the same fields as equals are used,
        // so equal features hash alike.
        int result = 31 * (title != null ? title.hashCode() : 0);
        result = 31 * (result + (description != null ? description.hashCode() : 0));
        result = 31 * (result + (highlightPosition != null ? highlightPosition.hashCode() : 0));
        result = result + icon;
        return result;
    }

    @Override public String toString() {
        return "DiscoverableFeature(title=" + title + ", description=" + description + ", highlightPosition=" + highlightPosition + ", icon=" + icon + ")";
    }

    public DiscoverableFeature(Parcel source) {
        // Java evaluates these arguments left to right, so the reads happen in the order
        // writeToParcel writes them: title, description, position, icon.
        this(source.readString(),
                source.readString(),
                (DiscoverableFeaturePosition) source.readParcelable(DiscoverableFeaturePosition.class.getClassLoader()),
                source.readInt());
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        if (dest != null) {
            dest.writeString(this.title);
        }
        if (dest != null) {
            dest.writeString(this.description);
        }
        if (dest != null) {
            // writeParcelable records the class name before the fields, which lets readParcelable
            // pick the matching CREATOR; a null position comes back as null.
            dest.writeParcelable(this.highlightPosition, 1);
        }
        if (dest != null) {
            dest.writeInt(this.icon);
        }
    }

    public static final class Companion {
        private Companion() {}
    }
    
    public static final Companion Companion = new Companion();

    /**
     * Android looks up this static field by the name CREATOR when unparcelling; newArray serves
     * typed arrays.
     */
    public static final Creator<DiscoverableFeature> CREATOR = new Creator<DiscoverableFeature>() {
        @Override public DiscoverableFeature createFromParcel(Parcel source) {
            return new DiscoverableFeature(source);
        }

        @Override public DiscoverableFeature[] newArray(int size) {
            return new DiscoverableFeature[size];
        }
    };
}
