/*
 * Declares callbacks for receiving a line of text and a wrapped result value.
 */
package unnamed;

public abstract class ResultCallback4 {

    public abstract void onText(String line);

    public abstract void onResult(WrappedValue2 wrappedValue2);
}
