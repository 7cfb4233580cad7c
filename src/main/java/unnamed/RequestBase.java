package unnamed;

/** The base of DefaultRequest, built with one int. */
public class RequestBase {
    public final int value;

    public RequestBase(int value) {
        this.value = value;
    }
}
