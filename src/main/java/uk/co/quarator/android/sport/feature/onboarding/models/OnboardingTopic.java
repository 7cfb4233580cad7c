/*
 * Immutable value for an onboarding topic: title, category, an image id, a ball image id and a
 * searchable flag. It is Parcelable so it can be passed in Intents and Bundles. It follows the
 * data-class pattern: Intrinsics rejects a null title or category, and equals, hashCode and
 * toString cover all five fields. writeToParcel writes in the order title, category, imageId,
 * searchable as 1 or 0, then ballImageId. The Parcel constructor reads back in that same order, so
 * changing one side means changing the other.
 */
package uk.co.quarator.android.sport.feature.onboarding.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingTopic implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<OnboardingTopic> CREATOR = new Parcelable.Creator<OnboardingTopic>() {
        @Override
        public OnboardingTopic createFromParcel(Parcel source) {
            // checkNotNullParameter throws when source is null, before any read.
            Intrinsics.checkNotNullParameter(source, "source");
            return new OnboardingTopic(source);
        }

        @Override
        public OnboardingTopic[] newArray(int size) {
            return new OnboardingTopic[size];
        }
    };
    private final String title;
    private final String category;
    private final int imageId;
    private final boolean searchable;
    private final int ballImageId;

    public OnboardingTopic(Parcel source) {
        // An int of 1 restores true, and any other value gives false. A null title or category
        // string read here is rejected by the main constructor's checks.
        this(source.readString(), source.readString(), source.readInt(), source.readInt() == 1, source.readInt());
    }

    public OnboardingTopic(String title, String category, int imageId, boolean isSearchable, int ballImageId) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        this.title = title;
        this.category = category;
        this.imageId = imageId;
        this.searchable = isSearchable;
        this.ballImageId = ballImageId;
    }

    /**
     * Only two mask bits are honoured. Bit 8 forces searchable to false, and bit 16 forces
     * ballImageId to 0. For example, mask 24 gives false and 0 whatever was passed, while mask 0
     * keeps every argument. Title, category and imageId are always passed through.
     */
    public /* synthetic */ OnboardingTopic(String title, String category, int imageId, boolean isSearchable, int ballImageId, int defaultsMask, DefaultConstructorMarker marker) {
        this(title, category, imageId, (defaultsMask & 8) != 0 ? false : isSearchable, (defaultsMask & 16) != 0 ? 0 : ballImageId);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getImageId() {
        return this.imageId;
    }

    public final boolean isSearchable() {
        return this.searchable;
    }

    public int describeContents() {
        return 0;
    }

    public final int getBallImageId() {
        return this.ballImageId;
    }


    /**
     * The same instance returns true straight away. Any other OnboardingTopic must match on all
     * five fields.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof OnboardingTopic)) {
                return false;
            }
            OnboardingTopic onboardingTopic = (OnboardingTopic) other;
            if (!Intrinsics.areEqual(this.title, onboardingTopic.title) || !Intrinsics.areEqual(this.category, onboardingTopic.category)) {
                return false;
            }
            if (!(this.imageId == onboardingTopic.imageId)) {
                return false;
            }
            if (!(this.searchable == onboardingTopic.searchable)) {
                return false;
            }
            if (!(this.ballImageId == onboardingTopic.ballImageId)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Folds the fields with multiplier 31 and counts the flag as 1 or 0. For example, with title
     * hash t, category hash c, imageId 2, searchable true and ballImageId 3, the result is
     * ((((t*31+c)*31+2)*31+1)*31)+3.
     */
    public int hashCode() {
        String titleValue = this.title;
        int titleHash = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        String categoryValue = this.category;
        int result = (((titleHash + (categoryValue != null ? categoryValue.hashCode() : 0)) * 31) + this.imageId) * 31;
        boolean searchableValue = this.searchable;
        int searchableHash = 0;
        if (searchableValue) {
            searchableHash = 1;
        }
        return ((result + searchableHash) * 31) + this.ballImageId;
    }


    public String toString() {
        return "OnboardingTopic(title=" + this.title + ", category=" + this.category + ", imageId=" + this.imageId + ", isSearchable=" + this.searchable + ", ballImageId=" + this.ballImageId + ")";
    }

    /**
     * With a null dest nothing is written, and each write is guarded on its own.
     */
    public void writeToParcel(Parcel dest, int flags) {
        if (dest != null) {
            dest.writeString(this.title);
        }
        if (dest != null) {
            dest.writeString(this.category);
        }
        if (dest != null) {
            dest.writeInt(this.imageId);
        }
        if (dest != null) {
            dest.writeInt(this.searchable ? 1 : 0);
        }
        if (dest != null) {
            dest.writeInt(this.ballImageId);
        }
    }


    /**
     * Has no members. Its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
