/*
 * Routes one metadata callback to one of several targets, with the kind byte fixed at construction
 * choosing the cast and the action. Kinds 0 to 3 switch a rebuffer handler on or off, clear a
 * pending flag, set a scale type or hide a top bar. Any other kind runs the presenter's Runnable
 * registered for the metadata id when the state has changed, then stores the metadata.
 */
package unnamed;

import android.view.View;

import uk.co.quarator.smpan.ui.topbar.TopBar;

public final class MultiActionHandler
		implements MetadataListener {

	public final byte kind;
	public final Object target;

	/**
	 * Fixes the kind at 3, so handle casts the target to TopBar.
	 */
	public MultiActionHandler(TopBarView context, ReactionsClient client) {
		this.kind = (byte) 3;
		this.target = context;
	}

	@Override
	public final void handle(MediaMetadata3 metadata3) {
		switch (this.kind) {
			case 0:
				MediaRebufferHandler mediaRebufferHandler = (MediaRebufferHandler) this.target;
				if (metadata3.status == 1) {
					mediaRebufferHandler.onActive();
					return;
				}
				mediaRebufferHandler.onInactive();
				return;
			case 1:
				// Only status 1 clears pending; any other status leaves it as it was.
				if (metadata3.status == 1) {
					((PlaybackFlags) this.target).pending = false;
					return;
				}
				return;
			case 2:
				((ScalableView) this.target).setScaleType(metadata3.scaleType);
				return;
			case 3:
				metadata3.getClass();
				TopBar topBar = (TopBar) this.target;
				topBar.setVisibility(View.GONE);
				topBar.b();
				topBar.a();
				return;
			default:
				MediaPlayerPresenter mediaPlayerPresenter = (MediaPlayerPresenter) this.target;
				if (mediaPlayerPresenter.handlerRegistry.containsKey(metadata3.id)) {
					// The Runnable runs when no state is stored yet or the stored state differs,
					// so repeated equal metadata does nothing; the new metadata is stored in every
					// case, even when no Runnable is registered for its id.
					if (((mediaPlayerPresenter.playbackState != null)
							&& (!mediaPlayerPresenter.playbackState.equals(metadata3)))
							|| (mediaPlayerPresenter.playbackState == null)) {
						((Runnable) mediaPlayerPresenter.handlerRegistry.get(metadata3.id)).run();
					}
				}
				mediaPlayerPresenter.playbackState = metadata3;
		}
	}

	public MultiActionHandler(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}
}
