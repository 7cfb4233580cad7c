/*
 * Grows a byte array whose first size bytes are valid, with a() copying just those bytes into a
 * new fuc.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayAccumulator extends qx8
{
    public byte[] bytes;
    public int size;

    @Override
    public final Object a()
    {
        byte[] array = Arrays.copyOf(bytes, size);
        return new fuc(array);
    }

    @Override
    public final void b(int minCapacity)
    {
        byte[] current = bytes;
        if (current.length < minCapacity) {
            int newSize;
            // Grow to at least double the current capacity.
            newSize = current.length * 2;

            // Example: length 8 and minCapacity 10 give 16. An empty array doubles to 0, so
            // minCapacity itself is used.
            if (minCapacity < newSize) {
                minCapacity = newSize;
            }

            bytes = Arrays.copyOf(current, minCapacity);
        }
    }

    @Override
    public final int d()
    {
        return size;
    }
}
