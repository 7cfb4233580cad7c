/*
 * Identifies a caller by package name, pid and uid, wrapping them in a UserInfoImpl chosen by
 * platform level. Equality and hashing defer wholly to that wrapper.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

public final class PackageIdentifier {
    public UserInfoImpl identifier;

    public PackageIdentifier(String packageName, int pid, int uid) {
        if (packageName == null) {
            NullChecks.throwNullPointer("package shouldn't be null");
            throw null;
        }
        // Reached only for a non-null name, so this rejects just the empty string.
        if (TextUtils.isEmpty(packageName)) {
            Preconditions2.throwIllegalArgument("packageName should be nonempty");
            throw null;
        }
        // API 28 and later get UserInfoImplApi28; older releases get the base UserInfoImpl.
        if (Build.VERSION.SDK_INT >= 28) {
            UserInfoImplApi28 userInfo = new UserInfoImplApi28(packageName, pid, uid);
            UserInfoApi28Factory.create(pid, uid, packageName);
            this.identifier = userInfo;
        } else {
            this.identifier = new UserInfoImpl(packageName, pid, uid);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageIdentifier)) {
            return false;
        }
        return this.identifier.equals(((PackageIdentifier) obj).identifier);
    }

    @Override
    public final int hashCode() {
        return this.identifier.hashCode();
    }

    /**
     * Leaves identifier null; it must be assigned before equals or hashCode run.
     */
    public PackageIdentifier() {}
}
