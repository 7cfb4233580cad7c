/*
 * Builds one shared LocalValue converter once, when the class initializes.
 */
package unnamed;

public abstract class ConverterHolder
{
    public static final LocalValue converter;

    static
    {


        converter = new LocalValue(new DefaultLocalFactory((byte) 2), (byte) 1);
    }
}
