/*
 * Adds no behavior; its ExtensionLite goes straight to DelegatingSerializer.
 */
package unnamed;

public final class ForwardingSerializer extends DelegatingSerializer {
	public ForwardingSerializer(ExtensionLite extensionLite) {
		super(extensionLite);
	}
}
