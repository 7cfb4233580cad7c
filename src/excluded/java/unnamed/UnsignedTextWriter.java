/*
 * Writes byte, short, int and long values as unsigned decimal text. Output goes through write, or
 * through writeQuoted when the quoted flag given at construction is set. Each method computes the
 * same text in both branches and differs only in which output call it makes.
 */
package unnamed;

public final class UnsignedTextWriter extends ValueWriter2 {
    public final boolean quoted;

    public UnsignedTextWriter(WriterOptions writerOptions, boolean quoted) {
        super(writerOptions, (byte) 2);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(byte value) {
        if (this.quoted) {
            ByteFormat byteFormat = ByteFormats.COMPANION;
            // Masking with 255 turns a negative byte into its unsigned value, so -1 is written as
            // 255.
            int unsignedValue = value & 255;
            writeQuoted(String.valueOf(unsignedValue));
            return;
        }
        ByteFormat byteFormat2 = ByteFormats.COMPANION;
        int unsignedValue = value & 255;
        write(String.valueOf(unsignedValue));
    }

    @Override
    public final void writeLong(long value) {
        boolean quoted = this.quoted;
        int start = 63;
        String text = "0";
        if (quoted) {
            DefaultsMarker defaultsMarker = LongFormats.COMPANION;
            if (value != 0L) {
                if (value > 0L) {
                    text = Long.toString(value, 10);
                } else {
                    // Negative values are written as unsigned 64-bit numbers
                    char[] digits = new char[64];
                    // Halving with an unsigned shift and then dividing by 5 gives the unsigned
                    // value divided by 10 without overflow, and the difference gives the last
                    // digit. For -1, which is 2^64-1, the quotient is 1844674407370955161 and the
                    // last digit is 5.
                    long quotient = (value >>> 1) / 5L;
                    digits[63] = Character.forDigit((int) (value - quotient * 10L), 10);
                    // The remaining digits fill the 64-character buffer from right to left. start
                    // marks the leftmost digit, so the text has 64 - start characters.
                    for (; quotient > 0L; quotient /= 10L) {
                        start--;
                        digits[start] = Character.forDigit((int) (quotient % 10L), 10);
                    }
                    text = new String(digits, start, 64 - start);
                }
            }
            writeQuoted(text);
            return;
        }
        DefaultsMarker defaultsMarker2 = LongFormats.COMPANION;
        if (value != 0L) {
            if (value > 0L) {
                text = Long.toString(value, 10);
            } else {
                char[] digits = new char[64];
                long quotient = (value >>> 1) / 5L;
                digits[63] = Character.forDigit((int) (value - quotient * 10L), 10);
                for (; quotient > 0L; quotient /= 10L) {
                    start--;
                    digits[start] = Character.forDigit((int) (quotient % 10L), 10);
                }
                text = new String(digits, start, 64 - start);
            }
        }
        write(text);
    }

    @Override
    public final void writeUnsignedInt(int value) {
        if (this.quoted) {
            SyntheticConstructorMarker3 syntheticConstructorMarker3 = IntFormats.COMPANION;
            // Widening with the 0xffffffff mask gives the unsigned int value, so -1 is written as
            // 4294967295.
            String text = Long.toString(value & 0xffffffffL, 10);
            writeQuoted(text);
            return;
        }
        SyntheticConstructorMarker3 syntheticConstructorMarker32 = IntFormats.COMPANION;
        String text = Long.toString(value & 0xffffffffL, 10);
        write(text);
    }

    @Override
    public final void writeUnsignedShort(short value) {
        if (this.quoted) {
            ConstructorMarkerHolder constructorMarkerHolder = ShortFormats.COMPANION;
            // Masking with 65535 gives the unsigned short, so -1 is written as 65535.
            int unsignedValue = value & 65535;
            writeQuoted(String.valueOf(unsignedValue));
            return;
        }
        ConstructorMarkerHolder constructorMarkerHolder2 = ShortFormats.COMPANION;
        int unsignedValue = value & 65535;
        write(String.valueOf(unsignedValue));
    }
}
