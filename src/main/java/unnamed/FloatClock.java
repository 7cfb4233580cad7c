/*
 * A ClockSource that carries one fixed float value.
 */
package unnamed;

public final class FloatClock extends ClockSource {
	public final float value;

    public FloatClock(float value) {
        this.value = value;
    }
}
