/*
 * Keeps a CoverArtView's thumbnail visible across playback events; prepare, end and a real
 * metadata change also call showImage. Both view and model must be assigned before any callback,
 * since the callbacks dereference them.
 */
package unnamed;

public final class ViewStateListener implements PlaybackStateListener {
    public CoverArtView view;
    public MediaSource2 model;

    @Override
    public final void onPrepared() {
        CoverArtView coverArtView = this.view;
        coverArtView.showImage();
        // Visibility 0 is View.VISIBLE.
        coverArtView.thumbnail.setVisibility(0);
        this.model.getClass();
    }

    @Override
    public final void onPaused() {
        MediaSource2 mediaSource2 = this.model;
        mediaSource2.getClass();
        mediaSource2.getClass();
        this.view.thumbnail.setVisibility(0);
    }

    @Override
    public final void onEnded() {
        CoverArtView coverArtView = this.view;
        coverArtView.showImage();
        coverArtView.thumbnail.setVisibility(0);
    }

    @Override
    public final void onMetadataChanged(MediaMetadata3 mediaMetadata3) {
        MediaSource2 mediaSource2 = this.model;
        CoverArtView coverArtView = this.view;
        // Null metadata, or metadata for a different item than the model's, counts as a change;
        // the same item leaves the view untouched.
        if (mediaMetadata3 != null && mediaSource2.item.equals(mediaMetadata3.item)) {
            return;
        }
        coverArtView.thumbnail.setVisibility(0);
        coverArtView.showImage();
        mediaSource2.getClass();
    }
}
