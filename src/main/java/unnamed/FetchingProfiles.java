/*
 * Profile-picker state for while profiles are being fetched, holding only whether a loading
 * indicator is visible. Equality, hash and text form all derive from that one flag.
 */
package unnamed;

public final class FetchingProfiles implements ProfilePickerState {
    public final boolean visibleLoading;

    public FetchingProfiles(boolean visibleLoading) {
        this.visibleLoading = visibleLoading;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchingProfiles)) {
            return false;
        }
        // For example, two FetchingProfiles(true) instances are equal, while true and false are
        // not.
        return this.visibleLoading == ((FetchingProfiles) obj).visibleLoading;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.visibleLoading);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FetchingProfiles(visibleLoading=" + this.visibleLoading + ")";
    }
}
