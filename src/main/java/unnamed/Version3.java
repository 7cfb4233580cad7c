/*
 * Immutable three-part version with value equality over major, minor and patch, a hash code that
 * matches it, and a dotted text form.
 */
package unnamed;

public final class Version3 {
    public final int major;
    public final int minor;
    public final int patch;

    public Version3(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Version3)) {
            return false;
        }
        Version3 version = (Version3) other;
        if (this.major != version.major) {
            return false;
        }
        if (this.minor != version.minor) {
            return false;
        }
        return this.patch == version.patch;
    }

    @Override
    public final int hashCode() {
        // Hash is (major * 31 + minor) * 31 + patch, so 1.2.3 gives (31 + 2) * 31 + 3 = 1026.
        int result = Integer.hashCode(this.major) * 31;
        int combined = (Integer.hashCode(this.minor) + result) * 31;
        return Integer.hashCode(this.patch) + combined;
    }

    @Override
    public final String toString() {
        // Parts print as plain decimals joined by dots, so major 2, minor 0 and patch 11 give
        // 2.0.11.
        return this.major + "." + this.minor + "." + this.patch;
    }
}
