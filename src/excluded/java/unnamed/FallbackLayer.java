/*
 * BaseLayer subclass that adds nothing to its base constructor.
 */
package unnamed;

public final class FallbackLayer extends BaseLayer {
    public FallbackLayer(LayerParams params, ClientWrapper client) {
        super(params, client);
    }
}
