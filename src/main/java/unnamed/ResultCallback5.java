/*
 * Single-method callback that receives a result as an untyped Object, so implementations cast it
 * themselves.
 */
package unnamed;

public interface ResultCallback5
{
    void onResult(final Object p0);
}
