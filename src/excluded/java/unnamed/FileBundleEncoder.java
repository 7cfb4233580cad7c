/*
 * Writes a FileBundle into a TypedFieldWriter as two fields: its files list under the key "files"
 * and its orgId under "orgId". The shared INSTANCE and both keys are created once, when the class
 * loads.
 */
package unnamed;

import java.util.List;

public final class FileBundleEncoder implements ValueEncoder {
    public static final FileBundleEncoder INSTANCE;


    public static final FieldKey FILES_KEY;
    public static final FieldKey ORG_ID_KEY;

    @Override
    public final void encode(final Object o, final Object o2) {
        // Both arguments are cast without checks. A source that is not a FileBundle, or a writer
        // of another type, throws ClassCastException.
        final BundleSource bundleSource = (BundleSource)o;
        final TypedFieldWriter writer = (TypedFieldWriter)o2;
        final List files = ((FileBundle)bundleSource).files;
        writer.putObject(FileBundleEncoder.FILES_KEY, files);
        final String orgId = ((FileBundle)bundleSource).orgId;
        writer.putObject(ORG_ID_KEY, orgId);
    }

    static {
        INSTANCE = new FileBundleEncoder();
        FILES_KEY = FieldKey.named("files");
        ORG_ID_KEY = FieldKey.named("orgId");
    }
}
