/*
 * Abstract subclass of RecordBase that adds no members.
 */
package unnamed;

public abstract class BaseRecord extends RecordBase 
{
}
