/*
 * Immutable flags of an audio track, compared and hashed by all three booleans.
 */
package unnamed;

public final class AudioTrackInfo {
   public final boolean isDefault;
   public final boolean isAudioDescription;
   public final boolean isCurrent;

   public AudioTrackInfo(boolean isDefault, boolean isAudioDescription, boolean isCurrent) {
      this.isDefault = isDefault;
      this.isAudioDescription = isAudioDescription;
      this.isCurrent = isCurrent;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AudioTrackInfo)) {
         return false;
      }
      AudioTrackInfo other = (AudioTrackInfo) o;
      if (this.isDefault != other.isDefault) {
         return false;
      }
      if (this.isAudioDescription != other.isAudioDescription) {
         return false;
      }
      // Reached only when the first two flags already match.
      return this.isCurrent == other.isCurrent;
   }

   @Override
   public final int hashCode() {
      // isDefault's hash is scaled by 31 and combined with isAudioDescription in mixBoolean, and
      // then isCurrent's hash is added.
      return Boolean.hashCode(this.isCurrent) + SerialDescriptors.mixBoolean(Boolean.hashCode(isDefault) * 31, 31, this.isAudioDescription);
   }

   @Override
   public final String toString() {
      // The text is labelled AudioTrack, not with the class name.
      StringBuilder sb = new StringBuilder("AudioTrack(isDefault=");
      sb.append(this.isDefault);
      sb.append(", isAudioDescription=");
      sb.append(this.isAudioDescription);
      sb.append(", isCurrent=");
      // appendClosing adds the last flag and the closing parenthesis.
      return BitUtil.appendClosing(sb, this.isCurrent, ")");
   }
}
