/*
 * Abstract subtype of UtilityHelpers that declares no members of its own.
 */
package unnamed;

public abstract class BaseModel extends UtilityHelpers {
}
