/*
 * A single-method contract: write to a given QueueFileInputStream using a count, possibly throwing
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamWriter {

  void write(QueueFileInputStream fileOutputStream, int count) throws IOException;
}
