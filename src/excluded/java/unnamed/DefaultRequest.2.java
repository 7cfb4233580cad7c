/*
 * Both constructors call super(0), so the int argument has no effect.
 */
package unnamed;

public class DefaultRequest extends BaseRequest2 {
    public DefaultRequest() {
        super(0);
    }

    public DefaultRequest(int i) {
        super(0);
    }
}
