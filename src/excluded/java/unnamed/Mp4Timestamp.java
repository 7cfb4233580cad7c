/*
 * Immutable MP4 metadata entry holding a creation time, a modification time and a timescale. It
 * has value equality, a readable toString and Parcel support, and it adds nothing to a
 * MetadataSink.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class Mp4Timestamp implements MetadataEntry {

   public static final Parcelable.Creator<Mp4Timestamp> CREATOR = new TimestampCreator((byte)21);
   public final long creationTime;
   public final long modificationTime;
   public final long timescale;

   public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
      this.creationTime = creationTime;
      this.modificationTime = modificationTime;
      this.timescale = timescale;
   }

   /**
    * The reads must follow writeToParcel's order of creation, modification and timescale; swapping
    * them would silently mix up the fields.
    */
   public Mp4Timestamp(Parcel parcel) {
      this.creationTime = parcel.readLong();
      this.modificationTime = parcel.readLong();
      this.timescale = parcel.readLong();
   }

   @Override
   public final void populate(MetadataSink sink) {
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Mp4Timestamp: creation time=");
      builder.append(this.creationTime);
      builder.append(", modification time=");
      builder.append(this.modificationTime);
      builder.append(", timescale=");
      builder.append(this.timescale);
      return builder.toString();
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.creationTime);
      parcel.writeLong(this.modificationTime);
      parcel.writeLong(this.timescale);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Mp4Timestamp)) {
         return false;
      } else {
         Mp4Timestamp timestamp = (Mp4Timestamp)other;
         return this.creationTime == timestamp.creationTime && this.modificationTime == timestamp.modificationTime && this.timescale == timestamp.timescale;
      }
   }

   @Override
   public final int hashCode() {
      // This hash folds the fields in the same order that equals compares them.
      long creation = this.creationTime;
      long scale = this.timescale;
      long modification = this.modificationTime;
      // The three fields are combined with a multiplier of 31 and a seed of 17 (17 × 31 = 527),
      // and each long is folded by XOR of its high and low halves. With all three fields at 0, the
      // result is (527 × 31) × 31 = 506447.
      return (((int)(creation ^ creation >>> 32) + 527) * 31 + (int)(modification >>> 32 ^ modification)) * 31 + (int)(scale ^ scale >>> 32);
   }
}
