/*
 * Holds a comment frame named COMM with three strings, and moves it through a Parcel in a fixed
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends NamedParcelable {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new ParcelableCreator((byte) 23);
    public final String contextId;
    public final String description;
    public final String text;

    public CommentFrame(Parcel var1) {
        super("COMM");
        // Reads contextId, description, then text, the same order writeToParcel writes them;
        // changing only one side would shift the fields.
        String language = var1.readString();
        int sdkInt = MediaUtil.SDK_INT;
        this.contextId = language;
        this.description = (String) var1.readString();
        this.text = (String) var1.readString();
    }

    public CommentFrame(String contextId, String description, String text) {
        super("COMM");
        this.contextId = contextId;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // Needs the exact class, then compares all three strings with areEqual.
        if (other != null && CommentFrame.class == other.getClass()) {
            CommentFrame frame = (CommentFrame) other;
            return MediaUtil.areEqual(this.description, frame.description) && MediaUtil.areEqual(this.contextId, frame.contextId) &&
                    MediaUtil.areEqual(this.text, frame.text);
        }

        return false;
    }

    @Override
    public int hashCode() {
        String contextId = this.contextId;
        int h = 0;
        int h2 = contextId != null ? contextId.hashCode() : 0;
        contextId = this.description;
        int h3 = contextId != null ? contextId.hashCode() : 0;
        contextId = this.text;
        if (contextId != null) h = contextId.hashCode();
        // A null field counts as 0; 527 is 17 * 31, so with all fields null the hash is 527 * 31 *
        // 31 = 506447.
        return (((527 + h2) * 31 + h3) * 31) + h;
    }

    @Override
    public String toString() {
        // The text field is left out of the string form, and contextId is labelled language.
        return this.name + ": language=" + this.contextId + ", description=" + this.description;
    }

    @Override
    public void writeToParcel(Parcel var1, int var2) {
        var1.writeString(this.contextId);
        var1.writeString(this.description);
        var1.writeString(this.text);
    }
}
