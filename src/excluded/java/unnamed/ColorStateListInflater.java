/*
 * Builds a ColorStateList from a selector XML resource: createFromXml moves to the root tag and
 * parseSelector turns each direct item child into a state spec and a color. An item's color comes
 * from attribute 0. If that resource resolves to something other than a plain color int, it is
 * inflated recursively as its own list and that list's default color is used. Optional alpha
 * multipliers and a target lightness then rewrite the color, the lightness case through a search
 * in HCT space. Results collect in growing parallel arrays, trimmed to the item count before the
 * list is built.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * One TypedValue per thread, reused for every resource lookup on that thread, including
     * lookups made by nested lists parsed during the same call.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // The attribute set stays bound to the parser, so it reflects whichever tag the parser is
        // on; parseSelector reads it right after reaching each item start tag.
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // skip until START_TAG (2) or END_DOCUMENT (1)
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        // Reaching END_DOCUMENT first means the document has no element at all.
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseSelector(resources, parser, attrs, theme);
    }

    /**
     * Expects the parser on the root start tag and rejects any name but selector, putting the
     * parser position in the message. Parsing stops at the end of the document or at the first end
     * tag shallower than the items, which is the selector's own closing tag.
     */
    public static ColorStateList parseSelector(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        String tagName = parser.getName();
        if (tagName.equals("selector")) {
            // Items are only taken from direct children of the selector; deeper tags fail the
            // depth test below and are skipped.
            int innerDepth = parser.getDepth() + 1;
            // Parallel arrays with room for 20 items: stateSpecs[i] and colors[i] describe the
            // same item, and count is how many are filled.
            Object[] stateSpecs = new int[20][];
            int[] colors = new int[20];
            int count = 0;

            while (true) {
                int type = parser.next();
                if (type == 1) {
                    break;
                }

                int depth = parser.getDepth();
                // Type 3 is END_TAG; an end tag below innerDepth closes the selector.
                if (depth < innerDepth && type == 3) {
                    break;
                }

                // Type 2 is START_TAG.
                if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                    int[] itemAttrs = ColorStateListAttrs.attrs;
                    TypedArray array;
                    if (theme == null) {
                        array = resources.obtainAttributes(attrs, itemAttrs);
                    } else {
                        array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                    }

                    // -1 means attribute 0 holds no resource reference, for example a literal
                    // color, so getColor reads it directly.
                    int resourceId = array.getResourceId(0, -1);
                    int color;
                    // -65281 is opaque magenta, used as the fallback color
                    if (resourceId != -1) {
                        ThreadLocal cache = typedValueCache;
                        TypedValue value = (TypedValue) cache.get();
                        if (value == null) {
                            value = new TypedValue();
                            cache.set(value);
                        }

                        // resolveRefs true follows reference chains, so the type tested next
                        // belongs to the end of the chain.
                        resources.getValue(resourceId, value, true);
                        // Read before the nested parse below, which can reuse this same per-thread
                        // TypedValue and overwrite it.
                        int valueType = value.type;
                        // types 28..31 are plain color ints; anything else may be a nested color state list
                        if (valueType < 28 || valueType > 31) {
                            XmlResourceParser nestedParser = null;
                            try {
                                // Any failure while loading or parsing the nested XML, including a
                                // root that is not a selector, falls back to reading the attribute
                                // as a color; finally closes the nested parser in every case.
                                nestedParser = resources.getXml(resourceId);
                                color = createFromXml(resources, nestedParser, theme).getDefaultColor();
                            } catch (Exception e) {
                                color = array.getColor(0, -65281);
                            } finally {
                                if (nestedParser != null) {
                                    nestedParser.close();
                                }
                            }
                        } else {
                            color = array.getColor(0, -65281);
                        }
                    } else {
                        color = array.getColor(0, -65281);
                    }

                    float alphaMod;
                    // Attribute 1 wins over attribute 3 when both are set; with neither, the alpha
                    // stays as it is.
                    if (array.hasValue(1)) {
                        alphaMod = array.getFloat(1, 1.0F);
                    } else if (array.hasValue(3)) {
                        alphaMod = array.getFloat(3, 1.0F);
                    } else {
                        alphaMod = 1.0F;
                    }

                    float lStar;
                    // On API 31 and above attribute 2 is preferred if present; otherwise attribute
                    // 4 is read. The -1 default disables the lightness step, which needs 0..100.
                    if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
                        lStar = array.getFloat(2, -1.0F);
                    } else {
                        lStar = array.getFloat(4, -1.0F);
                    }

                    // The typed array is released here; later steps read only the raw attribute
                    // set.
                    array.recycle();
                    int attributeCount = attrs.getAttributeCount();
                    int[] stateSpec = new int[attributeCount];
                    int stateCount = 0;

                    // Every attribute except the color, alpha and the two other listed ids becomes
                    // a state entry. Example: state_pressed="true" and state_enabled="false" give
                    // {state_pressed, -state_enabled}.
                    for (int index = 0; index < attributeCount; index++) {
                        int attrRes = attrs.getAttributeNameResource(index);
                        if (attrRes != android.R.attr.color && attrRes != android.R.attr.alpha
                                && attrRes != 2130968635 && attrRes != 2130969360) {
                            int nextStateCount = stateCount + 1;
                            // negative ids mark states that must be false
                            if (!attrs.getAttributeBooleanValue(index, false)) {
                                attrRes = -attrRes;
                            }

                            stateSpec[stateCount] = attrRes;
                            stateCount = nextStateCount;
                        }
                    }

                    // Copies the first stateCount entries into an exactly sized array; an item
                    // with no state attributes gets an empty spec, which matches any state.
                    int[] trimmedSpec = StateSet.trimStateSet(stateSpec, stateCount);
                    float lowerChroma = 0.0F;
                    boolean hasLStar;
                    if (lStar >= 0.0F && lStar <= 100.0F) {
                        hasLStar = true;
                    } else {
                        hasLStar = false;
                    }

                    if (alphaMod != 1.0F || hasLStar) {
                        // Scales the existing alpha, rounds half up and clamps to 0..255. Example:
                        // alpha 255 with alphaMod 0.5 gives 127.5 + 0.5 = 128.
                        int alpha = RangeUtils.clamp((int) (Color.alpha(color) * alphaMod + 0.5F), 0, 255);
                        adjust: {
                            if (hasLStar) {
                                // search for a color with the requested lightness, keeping hue and as much chroma as possible
                                HctColor source = HctColor.fromInt(color);
                                float hue = source.hue;
                                float chroma = source.chroma;
                                ViewingConditions conditions = ViewingConditions.DEFAULT;
                                // A chroma under 1, or a target that rounds to 0 or 100, skips the
                                // search and takes the color lightnessToArgb gives for lStar.
                                if (!(chroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                                    float clampedHue;
                                    if (hue < 0.0F) {
                                        clampedHue = 0.0F;
                                    } else {
                                        clampedHue = Math.min(360.0F, hue);
                                    }

                                    // The outer loop narrows chroma between lowerChroma and chroma
                                    // until they lie within 0.4 of each other; its first pass
                                    // tries the source chroma itself.
                                    float midChroma = chroma;
                                    boolean firstPass = true;
                                    HctColor best = null;
                                    while (Math.abs(lowerChroma - chroma) >= 0.4F) {
                                        float bestLightnessDiff = 1000.0F;
                                        float low = 0.0F;
                                        float high = 100.0F;
                                        float bestDeltaE = 1000.0F;
                                        HctColor candidate = null;
                                        // The inner loop narrows the tone interval [low, high]
                                        // until it is 0.01 wide, moving toward lStar depending on
                                        // whether the rendered color came out darker or lighter.
                                        while (Math.abs(low - high) > 0.01F) {
                                            float mid = MathUtils.lerp(high, low, 2.0F, low);
                                            int argb = HctColor.from(mid, midChroma, clampedHue).toInt(ViewingConditions.DEFAULT);
                                            float red = ColorUtils2.channelToLinearPercent(Color.red(argb));
                                            float green = ColorUtils2.channelToLinearPercent(Color.green(argb));
                                            float blue = ColorUtils2.channelToLinearPercent(Color.blue(argb));
                                            float[] row = ColorUtils2.SRGB_TO_XYZ_MATRIX[1];
                                            float redPart = red * row[0];
                                            float redGreenPart = green * row[1] + redPart;
                                            // Relative luminance comes from the linearized
                                            // channels times the second matrix row; the L* formula
                                            // below reads it as a fraction, where 1.0 gives L*
                                            // 100.
                                            float luminance = (blue * row[2] + redGreenPart) / 100.0F;
                                            float lightness;
                                            // CIE L*: linear below the 0.008856 threshold, cube
                                            // root above it. Example: luminance 0.18 gives 116 *
                                            // 0.5646 - 16 ≈ 49.5.
                                            if (luminance <= 0.008856452F) {
                                                lightness = luminance * 903.2963F;
                                            } else {
                                                lightness = (float) Math.cbrt(luminance) * 116.0F - 16.0F;
                                            }

                                            float lightnessDiff = Math.abs(lStar - lightness);
                                            // A hit must land within 0.2 of lStar and keep the
                                            // hue: deltaE compares it with the same lightness and
                                            // chroma rebuilt at clampedHue. Example: a distance of
                                            // 0.5 gives 1.41 * 0.5^0.63 ≈ 0.91, accepted; a
                                            // distance of 1 gives 1.41, rejected. A later hit
                                            // replaces an earlier one.
                                            if (lightnessDiff < 0.2F) {
                                                HctColor found = HctColor.fromInt(argb);
                                                HctColor target = HctColor.from(found.lightness, found.chroma, clampedHue);
                                                float dx = found.x - target.x;
                                                float dy = found.y - target.y;
                                                float dz = found.z - target.z;
                                                float deltaE = (float) (Math.pow(Math.sqrt(dz * dz + (dy * dy + dx * dx)),
                                                        0.63) * 1.41);
                                                if (deltaE <= 1.0F) {
                                                    candidate = found;
                                                    bestDeltaE = deltaE;
                                                    bestLightnessDiff = lightnessDiff;
                                                }
                                            }

                                            // Ends the tone search early only on an exact match in
                                            // both lightness and deltaE.
                                            if (bestLightnessDiff == 0.0F && bestDeltaE == 0.0F) {
                                                break;
                                            }

                                            if (lightness < lStar) {
                                                low = mid;
                                            } else {
                                                high = mid;
                                            }
                                        }

                                        // A hit at the full source chroma is used at once; break
                                        // adjust still lets the alpha step below run.
                                        if (firstPass) {
                                            if (candidate != null) {
                                                color = candidate.toInt(conditions);
                                                break adjust;
                                            }

                                            midChroma = MathUtils.lerp(chroma, lowerChroma, 2.0F, lowerChroma);
                                            firstPass = false;
                                        } else {
                                            // A miss lowers the upper chroma bound; a hit is kept
                                            // as best and raises the lower bound, so best ends as
                                            // the highest-chroma hit found.
                                            if (candidate == null) {
                                                chroma = midChroma;
                                            } else {
                                                best = candidate;
                                                lowerChroma = midChroma;
                                            }

                                            midChroma = MathUtils.lerp(chroma, lowerChroma, 2.0F, lowerChroma);
                                        }
                                    }

                                    // When no chroma gave a hit, lightnessToArgb supplies the
                                    // color.
                                    if (best == null) {
                                        color = ColorUtils2.lightnessToArgb(lStar);
                                    } else {
                                        color = best.toInt(conditions);
                                    }
                                } else {
                                    color = ColorUtils2.lightnessToArgb(lStar);
                                }
                            }
                        }

                        // Keeps the RGB bits and replaces the alpha byte. Example: 0xFF112233 with
                        // alpha 128 becomes 0x80112233.
                        color = 0xffffff & color | alpha << 24;
                    }

                    int newCount = count + 1;
                    int length = colors.length;
                    int newSize = 8;
                    // Grows to 8 slots when count is at most 4, else to twice count; stateSpecs
                    // grows by the same rule below.
                    if (newCount > length) {
                        int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                        System.arraycopy(colors, 0, grownColors, 0, count);
                        colors = grownColors;
                    }

                    colors[count] = color;
                    if (newCount > stateSpecs.length) {
                        Class componentType = stateSpecs.getClass().getComponentType();
                        if (count > 4) {
                            newSize = count * 2;
                        }

                        // Array.newInstance keeps the int[] component type, so the grown array
                        // still copies into the final int[][].
                        Object[] grownSpecs = (Object[]) Array.newInstance(componentType, newSize);
                        System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                        stateSpecs = grownSpecs;
                    }

                    stateSpecs[count] = trimmedSpec;
                    count = newCount;
                }
            }

            // Trims both arrays to count; a selector with no items yields a list with no entries.
            int[] finalColors = new int[count];
            int[][] finalSpecs = new int[count][];
            System.arraycopy(colors, 0, finalColors, 0, count);
            System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
            return new ColorStateList(finalSpecs, finalColors);
        } else {
            StringBuilder message = new StringBuilder();
            message.append(parser.getPositionDescription());
            message.append(": invalid color state list tag ");
            message.append(tagName);
            throw new XmlPullParserException(message.toString());
        }
    }
}
