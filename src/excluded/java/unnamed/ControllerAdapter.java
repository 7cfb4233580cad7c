/*
 * Adapts a PathBuilder to several style and cache-builder interfaces: acceptStyle and addStyle
 * both append the given TextStyle2 as a segment, and newEmpty returns a fresh adapter over a new
 * PathBuilder.
 */
package unnamed;

public final class ControllerAdapter implements CacheBuilderBase, TextStyleSink, TextStyleReceiver, StyleProvider, StyleContainer {
    public final PathBuilder a;

    public ControllerAdapter(PathBuilder pathBuilder) {
        this.a = pathBuilder;
    }

    @Override
    public final PathBuilder getBuilder() {
        return this.a;
    }

    @Override
    public final void acceptStyle(TextStyle2 textStyle2) {
        this.a.addSegment(textStyle2);
    }

    @Override
    public final void addStyle(TextStyle2 textStyle2) {
        this.a.addSegment(textStyle2);
    }

    @Override
    public final CacheBuilderBase newEmpty() {
        return new ControllerAdapter(new PathBuilder((byte) 0));
    }
}
