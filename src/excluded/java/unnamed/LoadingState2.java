/*
 * Loading screen state that carries only whether the back button is shown; equality, hash and text
 * are all built from that one flag.
 */
package unnamed;

public final class LoadingState2 extends ScreenState {
   public final boolean backButtonDisplayed;

   public LoadingState2(boolean backButtonDisplayed) {
      this.backButtonDisplayed = backButtonDisplayed;
   }

   @Override
   public boolean isBackButtonDisplayed() {
      return this.backButtonDisplayed;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState2)) {
         return false;
      } else {
         LoadingState2 state = (LoadingState2)other;
         // Equal exactly when the flags match, which keeps equals consistent with the Boolean hash
         // below.
         return this.backButtonDisplayed == state.backButtonDisplayed;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.backButtonDisplayed);
   }

   public String toString() {
      return "Loading(backButtonDisplayed=" + this.backButtonDisplayed + ")";
   }
}
