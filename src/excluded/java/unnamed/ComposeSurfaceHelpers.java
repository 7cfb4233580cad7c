/*
 * Composable helpers that draw a surface. Each drawSurface variant fills unspecified parameters
 * from bits in defaults. It then adds its own elevation to the elevation already provided through
 * LocalElevation. Finally it provides the resolved content color and the summed elevation around
 * the remembered content lambda it hands to drc.e. withBorder chains an optional ou4.z step, an
 * optional my0 border, sv5.l with the color and shape, and u6g.s with the shape.
 * resolveContainerColor tints the scheme surface color by elevation when the tonal flag is on.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class ComposeSurfaceHelpers {
    /**
     * Composition local carrying the accumulated elevation, with a default built from a gob;
     * nested surfaces each add their own elevation to the value they consume.
     */
    public static final me3 LocalElevation;

    static {
        gob defaultElevation = new gob((byte) 25);
        LocalElevation = new me3(defaultElevation, (byte) 0);
    }

    // set bits in defaults select the default value of the matching parameter
    public static final void drawSurface(Modifier modifier, vza shape, long color, long contentColor, float elevation, float shadow, ny0 border, mt1 content, Composer composer, int changed, int defaults) {
        // Bits map to parameters in order: 1 modifier, 2 shape, 4 color, 8 contentColor, 0x10
        // elevation, 0x20 shadow, 0x40 border. For example, defaults 0x14 keeps the caller's shape
        // but takes the scheme color and zero elevation.
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 2) != 0) {
            shape = tj5.c_2;
        }
        if ((defaults & 4) != 0) {
            color = ((mp1) composer.consume(ColorSchemeLocals.LocalColorScheme)).p;
        }
        // The default content color is derived from the already resolved color by op1.b, so the
        // color default must be settled first.
        long resolvedContentColor = (defaults & 8) != 0 ? op1.b(color, composer) : contentColor;
        float resolvedElevation = (defaults & 0x10) != 0 ? 0.0F : elevation;
        float resolvedShadow = (defaults & 0x20) != 0 ? 0.0F : shadow;
        ny0 resolvedBorder = (defaults & 0x40) != 0 ? null : border;
        m09[] provided = new m09[2];
        me3 local = LocalElevation;
        // Elevation is cumulative: a surface with elevation 2 inside one whose total is 3 provides
        // 5 to its content.
        float totalElevation = resolvedElevation + ((p93) composer.consume(local)).d;
        provided[0] = g52.a.a(new zo1(resolvedContentColor));
        provided[1] = local.a(new p93(totalElevation));
        // The lambda receives the total elevation rather than the surface's own value, together
        // with the resolved border and shadow.
        drc.e(provided, ComposableLambdas.remember(421772006, new ivb(modifier, shape, color, totalElevation, resolvedBorder, resolvedShadow, content), composer), composer, 56);
    }

    public static final void drawSurfaceWithState(Function0 onClick, Modifier modifier, boolean enabled, vza shape, long color, long contentColor, float elevation, float shadow, ny0 border, fg7 interactionSource, mt1 content, Composer composer, int changed, int defaults) {
        // onClick takes bit 1, so every bit shifts compared with drawSurface: 2 modifier, 4
        // enabled, 8 shape, 0x10 color, 0x20 contentColor, 0x40 elevation, 0x80 shadow, 0x100
        // border. The interaction source has no bit; null selects the default.
        modifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        shape = (defaults & 8) != 0 ? tj5.c_2 : shape;
        color = (defaults & 0x10) != 0 ? ((mp1) composer.consume(ColorSchemeLocals.LocalColorScheme)).p : color;
        long resolvedContentColor = (defaults & 0x20) != 0 ? op1.b(color, composer) : contentColor;
        shadow = (defaults & 0x80) != 0 ? 0.0F : shadow;
        float resolvedElevation = (defaults & 0x40) != 0 ? 0.0F : elevation;
        ny0 resolvedBorder = (defaults & 0x100) != 0 ? null : border;
        fg7 resolvedSource;
        // Without a caller-supplied source, the remembered slot is reused when filled; otherwise
        // tl1.e supplies one. The two replace groups keep the slot layout of the two branches
        // separate.
        if (interactionSource == null) {
            composer.startReplaceGroup(-1701037204);
            Object remembered = composer.rememberedValue();
            resolvedSource = (fg7) (remembered == Composer.Companion.getEmpty() ? tl1.e(composer) : remembered);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2023337163);
            composer.endReplaceGroup();
            resolvedSource = interactionSource;
        }
        m09[] provided = new m09[2];
        me3 local = LocalElevation;
        float totalElevation = ((p93) composer.consume(local)).d + resolvedElevation;
        provided[0] = g52.a.a(new zo1(resolvedContentColor));
        provided[1] = local.a(new p93(totalElevation));
        drc.e(provided, ComposableLambdas.remember(849208527, new jvb(modifier, shape, color, totalElevation, resolvedBorder, resolvedSource, resolvedEnabled, onClick, shadow, content), composer), composer, 56);
    }

    public static final Modifier withBorder(Modifier modifier, vza shape, long color, ny0 border, float elevation) {
        Modifier base = Modifier.Companion;
        // ou4.z is applied with the elevation and shape only when elevation is positive; zero or
        // negative elevation leaves the chain as passed in.
        Modifier shadowed = modifier.d(elevation > 0.0F ? ou4.z(base, 0.0F, 0.0F, 0.0F, elevation, shape, 124895) : base);
        if (border != null) {
            float width = border.a;
            lcb brush = border.b;
            // With no border, base stays Modifier.Companion, so nothing is added at this step.
            base = new my0(width, brush, shape);
        }
        return u6g.s(sv5.l(shadowed.d(base), color, shape), shape);
    }

    public static final long resolveContainerColor(long color, float elevation, Composer composer) {
        mp1 scheme = (mp1) composer.consume(ColorSchemeLocals.LocalColorScheme);
        boolean tonalEnabled = (Boolean) composer.consume(op1.b);
        long surface = scheme.p;
        int ignored = zo1.i;
        // Tinting applies only when the color equals the scheme surface color and the tonal flag
        // is on; any other color is returned unchanged.
        if (tuc.e(color, surface) && tonalEnabled) {
            if (p93.e(elevation, 0.0F)) {
                return surface;
            }
            // The tint fraction grows logarithmically. Elevation 1 gives (ln 2 × 4.5 + 2) / 100 ≈
            // 0.051, and that fraction of scheme.t is combined over the surface color.
            color = v82.E(zo1.b(((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F, scheme.t), surface);
        }
        return color;
    }
}
