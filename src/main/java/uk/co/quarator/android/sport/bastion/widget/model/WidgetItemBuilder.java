package uk.co.quarator.android.sport.bastion.widget.model;

import android.content.Context;
import android.net.Uri;

/** One item of the hero widget: its title, summary, image, time, and the intent a tap on it sends. */
public class WidgetItemBuilder {
    private final Context context;
    private WidgetIntent intent;
    private WidgetClock clock;
    private String title;
    private String summary;
    private Uri image;

    public WidgetItemBuilder(Context context) {
        this.context = context;
    }

    public void setIntent(WidgetIntent intent) {
        this.intent = intent;
    }

    public void setClock(WidgetClock clock) {
        this.clock = clock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /** Null clears the image. */
    public void setImage(Uri image) {
        this.image = image;
    }
}
