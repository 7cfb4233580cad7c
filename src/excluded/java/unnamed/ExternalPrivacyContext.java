/*
 * Value object around one gl0, with equality and hash following prequest alone. hashCode combines
 * that hash with 1000003 by XOR, and toString prints it inside
 * ExternalPrivacyContext{prequest=...}.
 */
package unnamed;

public final class ExternalPrivacyContext extends u04 {
    public final gl0 prequest;

    public ExternalPrivacyContext(gl0 prequest) {
        this.prequest = prequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof u04) {
            return this.prequest.equals(((ExternalPrivacyContext) ((u04) obj)).prequest);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.prequest.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ExternalPrivacyContext{prequest=" + this.prequest + "}";
    }
}
