/*
 * Writes values into a Bundle in one of two layouts, chosen by the $r8$classId given at
 * construction; f$0 is the string written and f$1 is a flag.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class AdIdBundleWriter implements BundleContributor {
    public final byte $r8$classId;
    public final String f$0;
    public final boolean f$1;

    public AdIdBundleWriter(byte b, String str, boolean z) {
        this.$r8$classId = b;
        this.f$0 = str;
        this.f$1 = z;
    }

    @Override
    public final void writeToBundle(Object obj) {
        int i = this.$r8$classId;
        boolean z = this.f$1;
        String str = this.f$0;
        switch (i) {
            case 0:
                Bundle bundle = (Bundle) obj;
                // With a null string this layout writes nothing; otherwise both values go into the
                // nested bundle named "pii", not the top level.
                if (str != null) {
                    BaseBundle piiBundle = BundleUtils.childBundle("pii", bundle);
                    piiBundle.putString("afai", str);
                    piiBundle.putBoolean("is_afai_lat", z);
                    return;
                }
                return;
            default:
                Bundle bundle2 = (Bundle) obj;
                // This layout writes f$0 even when it is null, and adds the "de" entry only when
                // f$1 is true.
                bundle2.putString("gct", str);
                if (z) {
                    bundle2.putString("de", "1");
                    return;
                }
                return;
        }
    }
}
