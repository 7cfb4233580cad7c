/*
 * Callback that receives a named event with an int value, a detail string and a flag.
 */
package unnamed;

public interface EventCallback 
{
    public void onEvent(final String name, final int value, final String detail, final boolean flag);
}
