/*
 * Immutable ID3 frame with the fixed id "----" that holds a domain, a description and a tag
 * string. It can be written to a Parcel and rebuilt from one, and equality and hashing cover all
 * three strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DomainTextFrame extends Id3Frame {

  private static final String ID = "----";

  public final String domain;
  public final String description;
  public final String tag;

  public DomainTextFrame(String domain, String description, String tag) {
    super(ID);
    this.domain = domain;
    this.description = description;
    this.tag = tag;
  }

  /**
   * readString can yield null, so any of the three fields may be null after rebuilding.
   */
  public DomainTextFrame(Parcel in) {
    super(ID);
    domain = in.readString();
    description = in.readString();
    tag = in.readString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    DomainTextFrame other = (DomainTextFrame) obj;
    return Util.areEqual(description, other.description)
        && Util.areEqual(domain, other.domain)
        && Util.areEqual(tag, other.tag);
  }

  @Override
  public int hashCode() {
    // Null fields contribute 0, so frames with missing strings still hash without error.
    int result = 17;
    result = 31 * result + (domain != null ? domain.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (tag != null ? tag.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The tag is left out of the text form.
    return id + ": domain=" + domain + ", description=" + description;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Same order as read by the Parcel constructor.
    dest.writeString(domain);
    dest.writeString(description);
    dest.writeString(tag);
  }

  /**
   * Static creator the Parcelable mechanism looks up to rebuild frames from a Parcel.
   */
  public static final Parcelable.Creator<DomainTextFrame> CREATOR = new IndexedCreator((byte) 24);
}
