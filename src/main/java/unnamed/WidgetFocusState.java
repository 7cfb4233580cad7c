/*
 * Focus states of a widget; the two unfocused states differ by whether the widget is empty.
 */
package unnamed;

public enum WidgetFocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

}
