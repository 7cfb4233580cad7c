/*
 * A mutable holder that pairs one MediaCodec.CryptoInfo, created with the holder, with frame, key,
 * sample and timestamp fields.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
   public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
   public int frameCount;
   public byte keyIndex;
   public int sampleIndex;
   public long timestampUs;
}
