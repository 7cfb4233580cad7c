/*
 * Callback for a text result, combining result and error listener roles.
 */
package unnamed;

public interface TextCallback extends ResultListener, ErrorListener {
    void onText(String str);
}
