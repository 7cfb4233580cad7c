package uk.co.quarator.android.sport.bastion.widget.model;

/**
 * The broadcast a hero widget item sends when tapped: to the named receiver class, with the item's
 * data as the hero widget data extra.
 */
public class WidgetIntent {
    private final String receiverClassName;
    private final String data;

    public WidgetIntent(String receiverClassName, String data) {
        this.receiverClassName = receiverClassName;
        this.data = data;
    }
}
