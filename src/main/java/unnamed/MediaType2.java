/*
 * Two media kinds, Audio and Video, with no extra state.
 */
package unnamed;

public enum MediaType2 {
   Audio,
   Video;

   private MediaType2() {
   }
}
