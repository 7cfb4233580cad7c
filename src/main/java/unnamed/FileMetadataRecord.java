/*
 * Holds four numbers (version, status, size, timestamp) and saves them as a fixed 24-byte binary
 * record of two ints followed by two longs. The record is written and read in that same order with
 * DataOutputStream and DataInputStream, which use big-endian byte order. Equality and hashing both
 * use all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileMetadataRecord {
    public final int version;
    public final int status;
    public final long size;
    public final long timestamp;

    public FileMetadataRecord(int version, int status, long size, long timestamp) {
        this.version = version;
        this.status = status;
        this.size = size;
        this.timestamp = timestamp;
    }

    /**
     * Reads the fields in the order writeTo writes them. A file shorter than 24 bytes raises
     * EOFException, and any bytes after the first 24 are ignored. try-with-resources closes the
     * stream even on failure.
     */
    public static FileMetadataRecord readFrom(File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new FileMetadataRecord(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void writeTo(File file) throws IOException {
        // The old file is deleted first and the result of delete() is ignored, so if writing then
        // fails, the file can be left partial or missing.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.status);
            dataOutputStream.writeLong(this.size);
            dataOutputStream.writeLong(this.timestamp);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FileMetadataRecord)) {
            return false;
        }
        FileMetadataRecord otherMetadata = (FileMetadataRecord) obj;
        return this.status == otherMetadata.status && this.size == otherMetadata.size && this.version == otherMetadata.version && this.timestamp == otherMetadata.timestamp;
    }

    @Override
    public final int hashCode() {
        // The hash uses the same four fields as equals, so equal records hash alike.
        return Objects.hash(new Object[]{Integer.valueOf(this.status), Long.valueOf(this.size), Integer.valueOf(this.version), Long.valueOf(this.timestamp)});
    }
}
