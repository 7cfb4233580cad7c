/*
 * Value holder that comes in two shapes, either a bitrate with a width-to-height ratio or a
 * runtime object alone. Each constructor leaves the other shape's fields null or zero. Equality
 * needs the same class, equal bitrates, the very same runtime reference and equal ratios. hashCode
 * combines those three values, and toString prints only the ratio and the bitrate.
 */
package unnamed;

import java.util.Objects;

public final class PlayerInfo {
   public final Bitrate bitrate;
   public final float widthHeightRatio;

   /** PageViewTracker's shape: the push-tracking runtime it reports live page views to (null in the bitrate shape). */
   public final Object runtime;

   public PlayerInfo(Bitrate bitrate, float widthHeightRatio) {
      this.bitrate = bitrate;
      this.widthHeightRatio = widthHeightRatio;
      this.runtime = null;
   }

   /** PageViewTracker's shape: only the runtime is held. */
   public PlayerInfo(Object runtime) {
      this.bitrate = null;
      this.widthHeightRatio = 0f;
      this.runtime = runtime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // A runtime is compared by reference, so two distinct but equal runtime objects make the
         // holders unequal.
         if (other == null
                 || this.getClass() != other.getClass()
                 || !Objects.equals(this.bitrate, ((PlayerInfo)other).bitrate)
                 || this.runtime != ((PlayerInfo)other).runtime
                 || this.widthHeightRatio != ((PlayerInfo)other).widthHeightRatio) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.bitrate, this.widthHeightRatio, this.runtime);
   }

   @Override
   public final String toString() {
      // The runtime is left out of the text, so the runtime shape prints a ratio of 0.0 and a null
      // bitrate.
      return "Player Info:: WidthHeightRatio:" + this.widthHeightRatio + " Bitrate:" + this.bitrate;
   }
}
