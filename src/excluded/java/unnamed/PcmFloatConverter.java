/*
 * Converts 24-bit or 32-bit little-endian integer PCM samples from the input buffer into 32-bit
 * floats in an output buffer. It then marks the input fully consumed and flips the output for
 * reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends AudioProcessorBase {
   public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

   @Override
   public final void decodePcm(ByteBuffer $this$decodePcm) {
      int iStart = $this$decodePcm.position();
      int iEnd = $this$decodePcm.limit();
      int iLimit = iEnd - iStart;
      ByteBuffer outFloat = null;
      int bitsNoNan = NAN_BITS;
      
      switch (inputFormat.encoding) {
      case 805306368:
         // 32-bit little-endian samples
         outFloat = allocateOutput(iLimit);
         for (int i0 = iStart; i0 < iEnd; i0 += 4) {
            int s = ((($this$decodePcm.get(i0) & 0xFF)) | (($this$decodePcm.get(i0 + 1) & 0xFF) << 8) | (($this$decodePcm.get(i0 + 2) & 0xFF) << 16) | (($this$decodePcm.get(i0 + 3) & 0xFF) << 24));
            // Dividing by 2^31 maps the signed sample into [-1, 1); for example, 0x40000000 gives
            // 0.5.
            float f = ((float) (s / 2.147483648E9D));
            int bits = Float.floatToIntBits(f);
            outFloat.putInt((bits == bitsNoNan) ? Float.floatToIntBits(0f) : bits);
         }
         break;

      case 536870912:
         // 24-bit little-endian samples
         outFloat = allocateOutput(iLimit / 3 * 4);
         for (int i = iStart; i < iEnd; i += 3) {
            // The three bytes fill bits 8 to 31, which puts the sample's sign in bit 31 so the
            // same scaling applies.
            int s = ((($this$decodePcm.get(i) & 0xFF) << 8) | (($this$decodePcm.get(i + 1) & 0xFF) << 16) | (($this$decodePcm.get(i + 2) & 0xFF) << 24));
            float f = ((float) (s / 2.147483648E9D));
            int bits = Float.floatToIntBits(f);
            outFloat.putInt((bits == bitsNoNan) ? Float.floatToIntBits(0f) : bits);
         }
         break;

      default:
         ResultMapper.throwIllegalState();
         return;
      }

      ((Buffer) $this$decodePcm).position($this$decodePcm.limit());
      ((Buffer) outFloat).flip();
   }
}
