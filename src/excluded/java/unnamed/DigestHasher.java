/*
 * Turns a space-separated list of hex values into a byte string, hashes it with a MessageDigest
 * under the base class lock, and returns at most the first four bytes of the hash. How the values
 * are packed depends on the part count: one part, two to four parts, or five and more.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestHasher extends HasherBase {
    public MessageDigest digest;

    public DigestHasher(byte b) {
        super(b);
    }

    public final byte[] hashString(String str) {
        String[] split = str.split(" ");
        int length = split.length;
        int size = 4;
        byte[] input;
        // A single part is packed as a 4-byte little-endian int, so a parsed value 0x1a2b becomes
        // the bytes 2b 1a 00 00.
        if (length == 1) {
            int parsed = HexParsing.parseHex(split[0]);
            ByteBuffer allocate = ByteBuffer.allocate(4);
            allocate.order(ByteOrder.LITTLE_ENDIAN);
            allocate.putInt(parsed);
            input = allocate.array();
        } else if (length < 5) {
            // Two bytes per part: the value folded to 16 bits, low byte first.
            input = new byte[length + length];
            for (int i = 0; i < split.length; i++) {
                int parsed = HexParsing.parseHex(split[i]);
                // Example: 0x12345678 folds to 0x1234 ^ 0x5678 = 0x444C, stored as 4C then 44.
                int folded = (parsed >> 16) ^ ((char) parsed);
                byte high = (byte) (folded >> 8);
                int offset = i + i;
                input[offset] = (byte) folded;
                input[offset + 1] = high;
            }
        } else {
            // One byte per part: all four bytes of the value XOR-ed together.
            input = new byte[length];
            for (int i = 0; i < split.length; i++) {
                int parsed = HexParsing.parseHex(split[i]);
                // Example: 0x12345678 gives 0x12 ^ 0x34 ^ 0x56 ^ 0x78 = 0x08.
                input[i] = (byte) (parsed >> 24 ^ (parsed & 0xff ^ parsed >> 8 & 0xff ^ parsed >> 16 & 0xff));
            }
        }
        // createDigest runs on every call; if it yields null, the method returns an empty array.
        this.digest = createDigest();
        synchronized (super.lock) {
            MessageDigest messageDigest = this.digest;
            if (messageDigest != null) {
                messageDigest.reset();
                this.digest.update(input);
                byte[] hash = this.digest.digest();
                int hashLength = hash.length;
                // The result length is min(hash length, 4), so any digest of four or more bytes
                // yields exactly four.
                if (hashLength <= 4) {
                    size = hashLength;
                }
                byte[] result = new byte[size];
                System.arraycopy(hash, 0, result, 0, size);
                return result;
            }
            return new byte[0];
        }
    }
}
