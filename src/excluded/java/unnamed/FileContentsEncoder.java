/*
 * Encodes a FileContents value as two named fields, filename then contents, through a
 * TypedFieldWriter, using the shared INSTANCE and descriptors.
 */
package unnamed;

public final class FileContentsEncoder implements Encoder {
    public static final FileContentsEncoder INSTANCE = new FileContentsEncoder();
    public static final FieldDescriptor CONTENTS_DESCRIPTOR = FieldDescriptor.of("contents");
    public static final FieldDescriptor FILENAME_DESCRIPTOR = FieldDescriptor.of("filename");

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        // Both casts assume a FileContentsValue and a TypedFieldWriter; any other type throws
        // ClassCastException.
        FileContents fileContents = (FileContents) obj;
        TypedFieldWriter typedFieldWriter = (TypedFieldWriter) obj2;
        typedFieldWriter.putObject(FILENAME_DESCRIPTOR, ((FileContentsValue) fileContents).filename);
        typedFieldWriter.putObject(CONTENTS_DESCRIPTOR, ((FileContentsValue) fileContents).contents);
    }
}
