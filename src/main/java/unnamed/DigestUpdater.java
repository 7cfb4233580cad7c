/*
 * Reports a length and feeds data into an array of MessageDigest objects, possibly throwing
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;

public interface DigestUpdater {
    long getLength();

    void update(MessageDigest[] messageDigestArr, long j, int i) throws IOException;
}
