/*
 * One-method interface whose getOutput returns a WorkDatabase2 object.
 */
package unnamed;

public interface OutputProvider {
    WorkDatabase2 getOutput();
}
