/*
 * An immutable value that holds page spacing and an RTL flag, exposed through ConfigProvider2. The
 * minimum expanded width is fixed at 600 instead of being stored. Equality covers both stored
 * fields, while the hash and the text form also include the constant 600.
 */
package unnamed;

public final class IndexPageTheme implements ConfigProvider2 {
    public final PageSpacing appCorePageSpacing;

    public final boolean isRtlLayoutSupported;

    public IndexPageTheme(PageSpacing appCorePageSpacing, boolean isRtlLayoutSupported) {
        this.appCorePageSpacing = appCorePageSpacing;
        this.isRtlLayoutSupported = isRtlLayoutSupported;
    }

    /**
     * Returns a new theme that keeps the given spacing but always sets the RTL flag to false. A
     * null theme throws as soon as its field is read.
     */
    public static IndexPageTheme withDefaults(IndexPageTheme theme) {
        PageSpacing appCorePageSpacing = theme.appCorePageSpacing;

        theme.getClass();
        theme.getClass();

        return new IndexPageTheme(appCorePageSpacing, false);
    }

    @Override
    public final int minimumExpandedScreenWidth() {
        return 600;
    }

    @Override
    public final boolean isRtlLayoutSupported() {
        return this.isRtlLayoutSupported;
    }

    @Override
    public final PageSpacing appCorePageSpacing() {
        return this.appCorePageSpacing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IndexPageTheme) {
                IndexPageTheme other = (IndexPageTheme) obj;

                // The spacing is dereferenced directly, so a null spacing on this side throws
                // NullPointerException.
                return this.appCorePageSpacing.equals(other.appCorePageSpacing) && this.isRtlLayoutSupported == other.isRtlLayoutSupported;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The spacing hash times 31 and the fixed width 600 are combined by HashUtils.hashStep
        // with 31. The flag's Boolean hash is then added, so equal themes get equal hashes.
        int hash = HashUtils.hashStep(600, this.appCorePageSpacing.hashCode() * 31, 31);

        return Boolean.hashCode(this.isRtlLayoutSupported) + hash;
    }

    @Override
    public final String toString() {
        return "IndexPageTheme(appCorePageSpacing=" + this.appCorePageSpacing + ", minimumExpandedScreenWidth=600, isRtlLayoutSupported=" + this.isRtlLayoutSupported + ")";
    }
}
