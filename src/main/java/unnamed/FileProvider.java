package unnamed;

import java.io.File;

public interface FileProvider {

  /**
   * @return the file associated with this provider
   */
  File getFile();
}
