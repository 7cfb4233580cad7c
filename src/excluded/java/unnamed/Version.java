/*
 * Three-part version number, each part from 0 to 255, packed into one int that is used for
 * ordering, equality and hashing.
 */
package unnamed;

public final class Version implements Comparable {

    /** Returns the major version component (1.4.0 -> 1) */
    public final byte major;

    /** Returns the minor version component (1.4.0 -> 4) */
    public final byte minor;

    /** Returns the patch version (1.4.0 -> 0) */
    public final byte patch;

    public final int packed;

    /** Initializes a version with the provided components */
    public Version(int major, int minor, int patch) {
        this.major = (byte) major;
        this.minor = (byte) minor;
        this.patch = (byte) patch;

        // Out-of-range parts throw here after the byte fields are set, so no instance with bad
        // parts is returned.
        if (major < 0 || major >= 256 ||
                minor < 0 || minor >= 256 ||
                patch < 0 || patch >= 256) {
            throw new IllegalArgumentException("Version components are out of range: " + major + "." + minor + "." + patch);
        }

        // Example: 1.4.0 packs to 65536 + 1024 + 0 = 66560; the largest possible value still fits
        // in 24 bits.
        this.packed = (major << 16) + (minor << 8) + patch;
    }

    @Override
    public final int compareTo(Object other) {
        // Subtraction cannot overflow, because both packed values lie between 0 and 2^24 - 1.
        return this.packed - ((Version) other).packed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof Version && this.packed == ((Version) other).packed;
    }

    @Override
    public final int hashCode() {
        return packed;
    }

    @Override
    public final String toString() {
        return major + "." + minor + "." + patch;
    }

    public static final VersionCompanion Companion = new VersionCompanion(null);

    public static final Version VERSION_2_4_21 = new Version(2, 4, 21);
}
