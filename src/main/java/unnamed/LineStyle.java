/*
 * Holds a style byte and maps it to a name: zero gives "dash", and any other value gives "plain".
 */
package unnamed;

public final class LineStyle {
    public final byte style;

    public LineStyle(byte style) {
        this.style = style;
    }

    public final String styleName() {
        byte style = this.style;
        String name;
        if(style != 0) {
            name = "plain";
        } else {
            name = "dash";
        }

        return name;
    }
}
