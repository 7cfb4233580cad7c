/*
 * Rewrites audio samples between a buffer's position and limit into two-byte samples, and declares
 * the output format. validateFormat accepts six encodings and reports encoding 2 as the output.
 * convert then makes two passes: the first sizes the output buffer from the input encoding, and
 * the second rewrites each sample.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class AudioFormatConverter extends AudioProcessorBase 
{    
    /**
     * Consumes all input: the source position moves to its limit, and the output buffer from
     * replaceOutputBuffer is flipped so it can be read.
     */
    @Override
    public final void convert(final ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        final int limit = byteBuffer.limit();
        final int n = limit - position;
        final int c = this.inputFormat.encoding;

        // Output size by encoding: 3 doubles the byte count, 4 and 805306368 halve it, 536870912
        // keeps two of every three bytes (12 in, 8 out), and 268435456 keeps it unchanged.
        int i = n;
        if (c != 3) {
            if (c != 4) {
                if (c != 268435456) {
                    if (c == 536870912) {
                        i = n / 3;
                        i *= 2;
                    }
                    else if (c != 805306368) {
                        ResultMapper.throwIllegalState();
                        return;
                    }
                    else {
                        i = n / 2;
                    }
                }
            }
            else {
                i = n / 2;
            }
        }
        else {
            i = n * 2;
        }
        final ByteBuffer k = this.replaceOutputBuffer(i);
        final int c2 = this.inputFormat.encoding;
        if (c2 != 3) {
            if (c2 != 4) {
                if (c2 != 268435456) {
                    if (c2 != 536870912) {
                        if (c2 != 805306368) {
                            ResultMapper.throwIllegalState();
                            return;
                        }
                        // Keeps bytes 2 and 3 of each four-byte group and drops bytes 0 and 1.
                        while (position < limit) {
                            k.put(byteBuffer.get(position + 2));
                            k.put(byteBuffer.get(position + 3));
                            position += 4;
                        }
                    }
                    else {
                        while (position < limit) {
                            k.put(byteBuffer.get(position + 1));
                            k.put(byteBuffer.get(position + 2));
                            position += 3;
                        }
                    }
                }
                else {
                    // Swaps the two bytes of each pair.
                    while (position < limit) {
                        k.put(byteBuffer.get(position + 1));
                        k.put(byteBuffer.get(position));
                        position += 2;
                    }
                }
            }
            else {
                while (position < limit) {
                    // Clamps the float to [-1, 1] and scales by 32767, so 0.5 becomes 16383 after
                    // the short cast truncates; the low byte is written first.
                    final short n2 = (short)(MediaUtil.constrainValue(byteBuffer.getFloat(position), -1.0f, 1.0f) * 32767.0f);
                    k.put((byte)(n2 & 0xFF));
                    k.put((byte)(n2 >> 8 & 0xFF));
                    position += 4;
                }
            }
        }
        else {
            while (position < limit) {
                k.put((byte)0);
                // Each input byte becomes a zero low byte plus a high byte equal to its unsigned
                // value minus 128, so 0xFF gives 127.
                k.put((byte)((byteBuffer.get(position) & 0xFF) - 128));
                ++position;
            }
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        ((Buffer) k).flip();
    }
    
    /**
     * Encoding 2 needs no conversion and yields NOT_SET; the other five accepted encodings map to
     * encoding 2 with the same rate and channel count.
     */
    @Override
    public final PcmFormat validateFormat(final PcmFormat format) throws UnhandledFormatException {
        final int c = format.encoding;
        if (c == 3 || c == 2 || c == 268435456 || c == 536870912 || c == 805306368 || c == 4) {
            return (c != 2) ? new PcmFormat(format.sampleRate, format.channelCount, 2) : PcmFormat.NOT_SET;
        }
        throw new UnhandledFormatException(format);
    }
}
