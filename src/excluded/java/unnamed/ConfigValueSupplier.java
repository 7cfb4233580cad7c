/*
 * Supplies one value from a WriterOptions source, chosen by a kind byte fixed at construction.
 * Kind 0 returns the primary id, 1 the payload, 2 and 4 the primary and secondary options, and 3
 * the is_gbid extras flag. Every other kind returns the secondary id. Each config read casts to
 * RequestConfig, so a config of another type throws ClassCastException.
 */
package unnamed;

public final class ConfigValueSupplier implements Factory2 {
    public final byte kind;
    public final WriterOptions source;

    @Override
    public final Object getValue() {
        byte kindCode = this.kind;
        WriterOptions instance = this.source;
        switch (kindCode) {
            case 0:
                String str = ((RequestConfig) instance.config).primaryId;
                TextFieldComposables.requireNonNullReturn(str);
                return str;
            case 1:
                return instance.payload;
            case 2:
                return ((RequestConfig) instance.config).primaryOption;
            case 3:
                // The boolean is boxed because getValue returns Object.
                return Boolean.valueOf(((RequestConfig) instance.config).extras.getBoolean("is_gbid"));
            case 4:
                return ((RequestConfig) instance.config).secondaryOption;
            // Every kind outside 0 to 4 lands here, so an unexpected kind yields the secondary id
            // rather than an error.
            default:
                String str2 = ((RequestConfig) instance.config).secondaryId;
                TextFieldComposables.requireNonNullReturn(str2);
                return str2;
        }
    }

    public ConfigValueSupplier(WriterOptions source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
