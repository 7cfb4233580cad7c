/*
 * Holds one new empty ArrayList; the type argument makes no difference, since both branches build
 * the same list.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayListHolder
{
    public final ArrayList items;

    public ArrayListHolder(byte type)
    {
        switch(type) {
            case 1: {
                items = new ArrayList<>();
                break;
            }
            default: {
                items = new ArrayList<>();
                break;
            }
        }
    }
}
