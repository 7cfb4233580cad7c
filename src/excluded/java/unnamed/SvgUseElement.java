/*
 * Holds an SVG use element's href and its x, y, width and height lengths, reporting tag use.
 */
package unnamed;

public final class SvgUseElement extends SvgElement {
   public String href;
   public Length xLength;
   public Length yLength;
   public Length widthLength;
   public Length heightLength;

   @Override
   public final String getTagName() {
      return "use";
   }
}
