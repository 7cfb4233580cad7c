/*
 * Abstract subtype of BaseModel that adds no members of its own.
 */
package unnamed;

public abstract class BaseSerializable extends BaseModel {}
