/*
 * An AppException that carries only a message.
 */
package unnamed;

public final class MessageException extends AppException {
	public MessageException(String str) {
		super(str);
	}
}
