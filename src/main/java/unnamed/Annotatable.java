/*
 * Implemented by elements that can expose their list of annotations.
 */
package unnamed;

import java.util.List;

public interface Annotatable {
    List getAnnotations();
}
