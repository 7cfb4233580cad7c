/*
 * Forwards visibility changes to an ArticleState: becoming visible binds its service, and becoming
 * hidden releases its session through the static helper.
 */
package unnamed;

public final class SheetVisibilityListener implements BooleanListener {
   public final ArticleState sheet;

   public SheetVisibilityListener(ArticleState sheet) {
      this.sheet = sheet;
   }

   @Override
   public final void onChanged(boolean visible) {
      ArticleState sheet = this.sheet;
      if (visible) {
         sheet.bindService();
      } else {
         ArticleState.releaseSession(sheet);
      }

   }
}
