/*
 * Parcelable value object for one topic on the onboarding confirmation screen, holding a title,
 * category, tags, confirmation title, detail and button text. equals, hashCode and toString all
 * cover exactly these six fields. An asset name is derived from category and title on first use
 * and then cached. writeToParcel writes the six fields in constructor order, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package uk.co.quarator.android.sport.MVP.onboarding.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

/**
 * A simple data model for the Sport onboarding Topic Confirmation Screen
 */
public final class ConfirmationTopicModel implements Parcelable {

    /**
     * Kotlin property metadata for the lazily computed assetName. The value itself comes only from
     * assetNameLazy.
     */
    private static final /* synthetic */ KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ConfirmationTopicModel.class), "assetName", "getAssetName()Ljava/lang/String;"))};
    /**
     * Computed on the first getAssetName call and reused after that. Title and category are final,
     * so the cached result cannot go stale.
     */
    private final Lazy assetNameLazy;
    private String buttonText;
    private final String category;
    private String confirmationTitle;
    private String detail;
    private final String title;
    private final List<String> tags;

    public static final Companion Companion = new Companion(null);

    /**
     * Used by Android to rebuild instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<ConfirmationTopicModel> CREATOR = new Parcelable.Creator() {
        @Override
        public Object[] newArray(int i) {
            return newArrayOf(i);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public ConfirmationTopicModel fromParcel(Parcel parcel) {
            // Throws with the name "source" when the parcel is null, instead of failing later
            // inside a read.
            Intrinsics.checkNotNullParameter(parcel, "source");
            return new ConfirmationTopicModel(parcel);
        }

        public ConfirmationTopicModel[] newArrayOf(int i) {
            return new ConfirmationTopicModel[i];
        }
    };

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any other class, or null, returns false. Intrinsics.areEqual treats two nulls as equal.
        // assetName is not compared because it follows from title and category.
        if ((o instanceof ConfirmationTopicModel)) {
            ConfirmationTopicModel topicModel = (ConfirmationTopicModel) o;
            if (Intrinsics.areEqual(title, topicModel.title) && Intrinsics.areEqual(category, topicModel.category) && Intrinsics.areEqual(tags, topicModel.tags) && Intrinsics.areEqual(confirmationTitle, topicModel.confirmationTitle) && Intrinsics.areEqual(detail, topicModel.detail) && Intrinsics.areEqual(buttonText, topicModel.buttonText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Holds the buttonText hash, which stays 0 when buttonText is null.
        int i = 0;
        String titleValue = title;
        // Each step adds a field hash and multiplies by 31, with null fields counting as 0. If
        // only title is set with hash h, the result is h*31^5, and int overflow simply wraps. With
        // all fields null the result is 0.
        int hashCode = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        String value = category;
        hashCode = ((value != null ? value.hashCode() : 0) + hashCode) * 31;
        List list = tags;
        hashCode = ((list != null ? list.hashCode() : 0) + hashCode) * 31;
        value = confirmationTitle;
        hashCode = ((value != null ? value.hashCode() : 0) + hashCode) * 31;
        value = detail;
        hashCode = ((value != null ? value.hashCode() : 0) + hashCode) * 31;
        value = buttonText;
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "ConfirmationTopicModel(title=" + title + ", category=" + category + ", tags=" + tags + ", confirmationTitle=" + confirmationTitle + ", detail=" + detail + ", buttonText=" + buttonText + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ConfirmationTopicModel(Parcel parcel) {
        // The order must match writeToParcel. createStringArrayList pairs with writeStringList and
        // gives null back when a null list was written.
        this(parcel.readString(), parcel.readString(), (List)parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    public ConfirmationTopicModel(String title, String category, List<String> tags, String confirmationTitle, String detail, String buttonText) {
        this.title = title;
        this.category = category;
        this.tags = tags;
        this.confirmationTitle = confirmationTitle;
        this.detail = detail;
        this.buttonText = buttonText;
        // Each instance gets its own Lazy. The Kotlin default lazy is synchronized, so concurrent
        // first reads still compute the name only once.
        this.assetNameLazy = LazyKt.lazy(new AssetNameInitializer());
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCategory() {
        return this.category;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final String getConfirmationTitle() {
        return this.confirmationTitle;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getAssetName() {
        Lazy lazy = this.assetNameLazy;
        KProperty property = $$delegatedProperties[0];
        return (String) lazy.getValue();
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // With a null parcel nothing is written. Each write is guarded separately, but all of them
        // depend on the same check.
        if (parcel != null) {
            parcel.writeString(this.title);
        }
        if (parcel != null) {
            parcel.writeString(this.category);
        }
        if (parcel != null) {
            // tags may be null; writeStringList records that, so the reading side gets null back.
            parcel.writeStringList(this.tags);
        }
        if (parcel != null) {
            parcel.writeString(this.confirmationTitle);
        }
        if (parcel != null) {
            parcel.writeString(this.detail);
        }
        if (parcel != null) {
            parcel.writeString(this.buttonText);
        }
    }

    /**
     * Lazily resolves the asset name: the title for the "Sport News" category, otherwise the category.
     */
    final class AssetNameInitializer extends Lambda implements Function0 {
        AssetNameInitializer() {
            super(0);
        }

        public final String resolveAssetName() {
            // For category "Sport News" and title "Football" this returns "Football". For category
            // "Cricket" it returns "Cricket". A null category is not equal to "Sport News", so it
            // returns null.
            return Intrinsics.areEqual(ConfirmationTopicModel.this.getCategory(), (Object)"Sport News") ? ConfirmationTopicModel.this.getTitle() : ConfirmationTopicModel.this.getCategory();
        }

        @Override
        public Object invoke() {
            return resolveAssetName();
        }
    }
}
