package unnamed;

/**
 * Reads sample sizes from a table whose entries are 8, 16 or, for any other depth, 4 bits packed
 * two per byte.
 */
public final class NibbleSampleReader implements DimensionProvider2, SampleInfo {
    public final int bitDepth;
    public final Object data;

    public int nibblePosition;
    public short nibbleHighBits;

    /**
     * Skips to offset 12, then reads a word whose low 8 bits give the bit depth, followed by the
     * sample count.
     */
    public NibbleSampleReader(BoxData source) {
        data = source.data;
        ((ByteReader) data).setPosition(12);
        int sampleSize = ((ByteReader) data).readUnsignedIntToInt();
        // For example a word of 0x00000004 gives a depth of 4, read as nibbles.
        bitDepth = sampleSize & 0xFF;
        sampleCount = ((ByteReader) data).readUnsignedIntToInt();
    }

    @Override
    public int getWidth() {
        return -1;
    }

    @Override
    public int getSize() {
        // data is cast to ByteReader here, so this only works for the BoxData constructor.
        ByteReader reader = (ByteReader) data;
        if (bitDepth == 8) {
            return reader.readUnsignedByte();
        } else if (bitDepth == 16) {
            return reader.readUnsignedShort();
        } else {
            // For byte 0xA7 the first call returns 0xA and the next 0x7.
            if (nibblePosition++ % 2 == 0) {
                // Read the next byte of data and extract the first sample of 4-bit value.
                // Fill 4 MSBs with 0s.
                int value = reader.readUnsignedByte();
                // The whole byte is kept despite the field name, because the next call needs its
                // low nibble.
                nibbleHighBits = (short) value;
                return (value & 0x000000F0) >> 4;
            } else {
                // Use the second sample of 4-bit value from the last byte read.
                return nibbleHighBits & 0x0000000F;
            }
        }
    }

    @Override
    public int getHeight() {
        return sampleCount;
    }

    @Override
    public int getDepth() {
        // data is cast to ParsableByteArray here, so this only works for the NibbleInput
        // constructor.
        ParsableByteArray array = (ParsableByteArray) data;
        if (bitDepth == 8) {
            return array.t();
        } else if (bitDepth == 16) {
            return array.y();
        } else {
            // Shares nibblePosition with getSize, so mixing the two calls breaks the nibble
            // pairing.
            if (nibblePosition++ % 2 == 0) {
                // Read the next byte of data and extract the first sample of 4-bit value.
                // Fill 4 MSBs with 0s.
                int value = array.t();
                nibbleHighBits = (short) value;
                return (value & 0x000000F0) >> 4;
            } else {
                // Use the second sample of 4-bit value from the last byte read.
                return nibbleHighBits & 0x0000000F;
            }
        }
    }

    @Override
    public int getFormatId() {
        return -1;
    }

    @Override
    public int getCount() {
        return sampleCount;
    }
    public final int sampleCount;

    public NibbleSampleReader(NibbleInput source) {
        data = source.data;
        ((ParsableByteArray) data).E(12);
        int sampleSize = ((ParsableByteArray) data).w();
        bitDepth = sampleSize & 0xFF;
        sampleCount = ((ParsableByteArray) data).w();
    }
}
