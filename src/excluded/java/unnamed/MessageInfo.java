/*
 * Builds a message descriptor from a default instance, an info string and an object array,
 * unpacking an int of flags from the leading characters of the string. getSyntax then reads two of
 * those flag bits.
 */
package unnamed;

public final class MessageInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo(LiteMessage messageLite, String str, Object[] objArr) {
        this.defaultInstance = messageLite;
        this.info = str;
        this.objects = objArr;
        int i = 1;
        char first = str.charAt(0);
        if (first < 55296) {
            this.flags = first;
            return;
        }
        // Characters at or above 0xD800 carry 13-bit chunks of the flags.
        int i2 = first & 8191;
        // Example: the characters 0xE005 then 0x0002 yield 5 | (2 << 13) = 16389.
        int i3 = 13;
        while (true) {
            int i4 = i + 1;
            char next = str.charAt(i);
            if (next < 55296) {
                this.flags = i2 | (next << i3);
                return;
            } else {
                i2 |= (next & 8191) << i3;
                i3 += 13;
                i = i4;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 1 wins and gives 1; otherwise bit 4 gives 3, and neither gives 2.
        return (i & 1) != 0 ? 1 : (i & 4) == 4 ? 3 : 2;
    }
}
