/*
 * Abstract checked-exception base that is also a RequestFailure, so subclasses can be handled as
 * either type.
 */
package unnamed;

public abstract class AbstractRequestException extends Exception implements RequestFailure {
}
