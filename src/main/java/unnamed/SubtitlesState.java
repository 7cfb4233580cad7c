/*
 * Immutable pair of flags, whether subtitles are available and whether they are enabled, compared
 * and hashed by both values.
 */
package unnamed;

/**
 * State representing subtitles availability and current enabled state.
 */
public final class SubtitlesState {
   public final boolean available;
   public final boolean enabled;

   public SubtitlesState(boolean available, boolean enabled) {
      this.available = available;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SubtitlesState)) return false;
      
      SubtitlesState otherState = (SubtitlesState) other;
      if (this.available != otherState.available) return false;
      return this.enabled == otherState.enabled;
   }

   @Override
   public int hashCode() {
      int hash = Boolean.hashCode(this.available);
      // Example: available true and enabled false give 1231 * 31 + 1237 = 39398.
      hash = hash * 31 + Boolean.hashCode(this.enabled);
      return hash;
   }

   @Override
   public String toString() {
      // Produces, for example, SubtitlesState(available=true, enabled=false).
      return "SubtitlesState(available=" + 
             String.valueOf(this.available) + 
             ", enabled=" + 
             String.valueOf(this.enabled) + 
             ")";
   }
}
