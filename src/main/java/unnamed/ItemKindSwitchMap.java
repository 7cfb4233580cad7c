/*
 * Table sized to the number of ItemKind values; entries 0 and 1 get 1 and 2, and the others stay
 * 0.
 */
package unnamed;

public abstract class ItemKindSwitchMap {
	public static final int[] $SwitchMap$unnamed$ItemKind;

	static {
		int[] mapping = new int[ItemKind.values().length];
		try {
			mapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[1] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$ItemKind = mapping;
	}
}
