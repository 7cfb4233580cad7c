package unnamed;

public final class ViewItemState {
    public final PlaybackController source;
    public final ItemLayout layout;
    public final ItemAdapter adapter;
    /**
     * Stays null until assigned; nothing in this class sets it.
     */
    public Integer position = null;

    public ViewItemState(PlaybackController source, ItemAdapter adapter, ItemLayout layout) {
        this.source = source;
        this.adapter = adapter;
        this.layout = layout;
    }
}
