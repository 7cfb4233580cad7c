/*
 * Abstract BaseListHolder that adds four public raw ArrayList fields for subclasses to fill.
 */
package unnamed;

import java.util.ArrayList;

public abstract class PairedListHolder extends BaseListHolder {
    public ArrayList keys;
    public ArrayList values;
    public ArrayList entries;
    public ArrayList extras;
}
