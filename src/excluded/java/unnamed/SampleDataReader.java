package unnamed;

public final class SampleDataReader implements TrackOutput {
    public final byte[] scratch;

    @Override
    public final void appendBytes(int length, ParsableByteArray parsableByteArray) {
        parsableByteArray.skipBytes(length);
    }

    @Override
    public final void outputSampleMetadata(
            long time, int flags, int size, int offset, SampleMetadata sampleMetadata) {
    }

    @Override
    public final void setFormat(Format format) {
    }

    public SampleDataReader() {
        this.scratch = new byte[4096];
    }

    @Override
    public final int readSampleData(DataSource dataSource, int maxLength, boolean allowEndOfInput) {
        int length;
        byte[] buffer;
        buffer = this.scratch;
        length = buffer.length;
        int read = dataSource.read(buffer, 0, Math.min(length, maxLength));
        if (read == -1) {
            if (allowEndOfInput) {
                read = -1;
            } else {
                Fail.throwEndOfInput();
                read = 0;
            }
        }
        return read;
    }
}
