/*
 * Parcelable value made of an int code and two shorts, major and minor. equals and hashCode both
 * use all three fields, and writeToParcel writes them in a header-framed layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ProtocolVersion extends SafeParcelBase {
    public static final Parcelable.Creator<ProtocolVersion> CREATOR = new SafeParcelCreator((byte) 15);
    public final int code;
    public final short major;
    public final short minor;

    public ProtocolVersion(int i, short s, short s2) {
        super(0);
        this.code = i;
        this.major = s;
        this.minor = s2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ProtocolVersion)) {
            return false;
        }
        ProtocolVersion protocolVersion = (ProtocolVersion) obj;
        // Two versions are equal only when code, major and minor all match. hashCode uses the same
        // three fields, so equal objects hash alike.
        return this.code == protocolVersion.code && this.major == protocolVersion.major && this.minor == protocolVersion.minor;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), Short.valueOf(this.major), Short.valueOf(this.minor)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // F returns the header position, and J at the end uses it to close the header over
        // everything written between them.
        int headerStart = v89.F(parcel, 20293);
        v89.w(parcel, 1, this.code);
        // A fixed header int comes before each short, and the short is widened and written as an
        // int.
        parcel.writeInt(262146);
        parcel.writeInt(this.major);
        parcel.writeInt(262147);
        parcel.writeInt(this.minor);
        v89.J(parcel, headerStart);
    }
}
