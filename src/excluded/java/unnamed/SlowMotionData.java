package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** Represents a sequence of slow motion segments. */
public final class SlowMotionData implements MetadataEntry {

  /**
   * Creates a list of slow motion segments.
   *
   * @param segments The list of sorted, non-overlapping slow motion segments.
   */
  public SlowMotionData(ArrayList<SlowMotionSegment> segments) {
    this.segments = segments;
    boolean overlap = false;
    if (!segments.isEmpty()) {
      long previousEndTimeMs = segments.get(0).endTimeMs;
      for (int i = 1; i < segments.size(); i++) {
        if (segments.get(i).startTimeMs < previousEndTimeMs) {
          overlap = true;
          break;
        }
        previousEndTimeMs = segments.get(i).endTimeMs;
      }
    }
    Checks.requireTrue(!overlap);
  }

  // Methods overriding Object.

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SlowMotionData that = (SlowMotionData) obj;
    return segments.equals(that.segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + segments;
  }

  // Parcelable implementation.

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(segments);
  }

  public static final Parcelable.Creator<SlowMotionData> CREATOR = new SwitchingCreator((byte) 27);

  /** The sorted, non-overlapping segments. */
  public final ArrayList<SlowMotionSegment> segments;
}
