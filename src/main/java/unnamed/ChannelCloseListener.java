/*
 * Close listener that, when notified, sets the presenter's closed flag to true and does nothing
 * else.
 */
package unnamed;

public final class ChannelCloseListener implements CloseListener {
   public final MediaPlayerPresenter presenter;

   public ChannelCloseListener(MediaPlayerPresenter presenter1) {
      this.presenter = presenter1;
   }

   @Override
   public final void onClose() {
      this.presenter.closed = true;
   }
}
