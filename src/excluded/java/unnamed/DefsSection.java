/*
 * SVG element whose getTagName always reports the tag defs.
 */
package unnamed;

public final class DefsSection extends SvgElement implements TaggedElement {
    @Override
    public final String getTagName() {
        return "defs";
    }
}
