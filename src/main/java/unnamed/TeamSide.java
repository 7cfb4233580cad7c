/*
 * Two sides, each carrying a label equal to its constant name.
 */
package unnamed;

public enum TeamSide {

    HOME("HOME"), AWAY("AWAY");

    public final String label;

    TeamSide(String value) {
        label = value;
    }
}
