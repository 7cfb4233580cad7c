/*
 * An immutable metadata record that travels through Android parcels as nine values. Only key is
 * checked when a record is built. equals and hashCode cover the same nine fields, so equal records
 * hash alike. writeToParcel gives each field a fixed numeric id, and CREATOR is the standard
 * Parcelable hook for reading records back.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ParcelableMetadata extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableMetadata> CREATOR = new MetadataCreator((byte) 11);

  public final String key;

  public final String title;

  public final String subtitle;

  public final String description;

  public final Uri imageUri;

  public final String link;

  public final String category;

  public final String source;

  public final MetadataExtras extras;

  public ParcelableMetadata(
      final String key,
      final String title,
      final String subtitle,
      final String description,
      final Uri imageUri,
      final String link,
      final String category1,
      final String source1,
      final MetadataExtras extras1
  ) {
    super(0);
    // key is passed to Preconditions2.checkNotNull before it is stored; the other eight arguments
    // are not checked and may be null.
    Preconditions2.checkNotNull(key);
    this.key = key;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.imageUri = imageUri;
    this.link = link;
    category = category1;
    source = source1;
    extras = extras1;
  }

  @Override
  public final boolean equals(final Object o) {
    // Each field is compared with Objects.equals, so two nulls count as a match; an object of any
    // other type gives false.
    return !(o instanceof ParcelableMetadata)
        ? false
        : Objects.equals(
            this.key,
            ((ParcelableMetadata) o).key)
            && Objects.equals(
            this.title,
            ((ParcelableMetadata) o).title)
            && Objects.equals(
            this.subtitle,
            ((ParcelableMetadata) o).subtitle)
            && Objects.equals(
            this.description,
            ((ParcelableMetadata) o).description)
            && Objects.equals(
            this.imageUri,
            ((ParcelableMetadata) o).imageUri)
            && Objects.equals(
            this.link,
            ((ParcelableMetadata) o).link)
            && Objects.equals(
            this.category,
            ((ParcelableMetadata) o).category)
            && Objects.equals(
            this.source,
            ((ParcelableMetadata) o).source)
            && Objects.equals(
            this.extras,
            ((ParcelableMetadata) o).extras);
  }

  @Override
  public final int hashCode() {
    Object[] values = new Object[] { key, title, subtitle, description, imageUri, link, category, source, extras };
    return Objects.hash(values);
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int flags) {
    // The ids 1 to 9 follow the constructor's parameter order, and any reader must map the same
    // ids back to the same fields.
    int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeString(parcel, 1, this.key);
    SafeParcelWriter.writeString(parcel, 2, this.title);
    SafeParcelWriter.writeString(parcel, 3, this.subtitle);
    SafeParcelWriter.writeString(parcel, 4, this.description);
    // The Uri and the extras go through writeParcelable with the caller's flags; the seven other
    // fields are written as strings.
    SafeParcelWriter.writeParcelable(parcel, 5, this.imageUri, flags);
    SafeParcelWriter.writeString(parcel, 6, this.link);
    SafeParcelWriter.writeString(parcel, 7, this.category);
    SafeParcelWriter.writeString(parcel, 8, this.source);
    SafeParcelWriter.writeParcelable(parcel, 9, this.extras, flags);
    SafeParcelWriter.finishObjectHeader(parcel, header);
  }
}
