package uk.co.quarator.android.sport.bastion.widget.model;

/** A section of the hero widget, shown under its title. */
public class WidgetSection {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
