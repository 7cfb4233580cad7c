/*
 * A RequestBase that passes 0 to its base class from either constructor.
 */
package unnamed;

public class DefaultRequest extends RequestBase {
  public DefaultRequest() {
    super(0);
  }

  public DefaultRequest(int i) {
    super(0);
  }

}
