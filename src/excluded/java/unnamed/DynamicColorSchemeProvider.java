/*
 * Builds a color scheme (mp1) from the device's dynamic colors and exposes selected colors, plus a
 * shape scheme, through the ColorSchemeProvider getters. The constructor picks one of four
 * sources: dark or light theme, and for each either Android system color resources on API 34 and
 * above or a zdc palette from gqd.t below that. Dark schemes go through op1.c and light ones
 * through op1.f, and the roles appear in the same argument order in all four calls. Every field is
 * final and set once in the constructor, so the getters only return stored values.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class DynamicColorSchemeProvider implements ColorSchemeProvider {
    /**
     * Full scheme that the color fields below are copied from; it also keeps every other color
     * given to op1, such as the container and fixed colors.
     */
    public final mp1 colorScheme;
    /**
     * Each long below holds one color copied from a member of colorScheme at the end of the
     * constructor, and it never changes afterwards.
     */
    public final long primaryColor;
    public final long surfaceColor;
    public final long surfaceBrightColor;
    public final long onSurfaceColor;
    public final long backgroundColor;
    public final long onBackgroundColor;
    public final long secondaryColor;
    public final long onSecondaryColor;
    public final long tertiaryColor;
    public final long onTertiaryColor;
    /**
     * Built after the colors because it takes surfaceVariantColor; its xp1 constants differ
     * between dark and light.
     */
    public final ShapeScheme shapeScheme;
    public final long outlineColor;
    public final long onPrimaryColor;
    /**
     * Holds the same value as primaryColor, not a surface-variant member of the scheme.
     */
    public final long surfaceVariantColor;

    /**
     * darkTheme chooses op1.c or op1.f and the dark or light resource names; Build.VERSION.SDK_INT
     * chooses resources or the gqd.t palette. Example: darkTheme true on API 33 takes the palette
     * branch and calls op1.c.
     */
    public DynamicColorSchemeProvider(Context context, boolean darkTheme) {
        mp1 scheme;
        zdc palette;
        if(darkTheme) {
            // The surface-container, surface-bright, surface-dim and fixed color resources read
            // below exist in android.R.color only from API 34, so older devices use the palette
            // instead.
            if(Build.VERSION.SDK_INT >= 34) {
                // The fifth argument takes the light primary, and the 21st and 22nd take the light
                // surface and on-surface, so the inverse slots get colors from the opposite theme;
                // the 20th repeats the dark primary. Slots passed 0L get no resource color, and
                // the two trailing ints are passed as given.
                scheme = op1.c(io2.C(context, android.R.color.system_primary_dark),
                        io2.C(context, android.R.color.system_on_primary_dark),
                        io2.C(context, android.R.color.system_primary_container_dark),
                        io2.C(context, android.R.color.system_on_primary_container_dark),
                        io2.C(context, android.R.color.system_primary_light),
                        io2.C(context, android.R.color.system_secondary_dark),
                        io2.C(context, android.R.color.system_on_secondary_dark),
                        io2.C(context, android.R.color.system_secondary_container_dark),
                        io2.C(context, android.R.color.system_on_secondary_container_dark),
                        io2.C(context, android.R.color.system_tertiary_dark),
                        io2.C(context, android.R.color.system_on_tertiary_dark),
                        io2.C(context, android.R.color.system_tertiary_container_dark),
                        io2.C(context, android.R.color.system_on_tertiary_container_dark),
                        io2.C(context, android.R.color.system_background_dark),
                        io2.C(context, android.R.color.system_on_background_dark),
                        io2.C(context, android.R.color.system_surface_dark),
                        io2.C(context, android.R.color.system_on_surface_dark),
                        io2.C(context, android.R.color.system_surface_variant_dark),
                        io2.C(context, android.R.color.system_on_surface_variant_dark),
                        io2.C(context, android.R.color.system_primary_dark),
                        io2.C(context, android.R.color.system_surface_light),
                        io2.C(context, android.R.color.system_on_surface_light),
                        0L, 0L, 0L, 0L,
                        io2.C(context, android.R.color.system_outline_dark),
                        io2.C(context, android.R.color.system_outline_variant_dark),
                        0L,
                        io2.C(context, android.R.color.system_surface_bright_dark),
                        io2.C(context, android.R.color.system_surface_container_dark),
                        io2.C(context, android.R.color.system_surface_container_high_dark),
                        io2.C(context, android.R.color.system_surface_container_highest_dark),
                        io2.C(context, android.R.color.system_surface_container_low_dark),
                        io2.C(context, android.R.color.system_surface_container_lowest_dark),
                        io2.C(context, android.R.color.system_surface_dim_dark),
                        io2.C(context, android.R.color.system_primary_fixed),
                        io2.C(context, android.R.color.system_primary_fixed_dim),
                        io2.C(context, android.R.color.system_on_primary_fixed),
                        io2.C(context, android.R.color.system_on_primary_fixed_variant),
                        io2.C(context, android.R.color.system_secondary_fixed),
                        io2.C(context, android.R.color.system_secondary_fixed_dim),
                        io2.C(context, android.R.color.system_on_secondary_fixed),
                        io2.C(context, android.R.color.system_on_secondary_fixed_variant),
                        io2.C(context, android.R.color.system_tertiary_fixed),
                        io2.C(context, android.R.color.system_tertiary_fixed_dim),
                        io2.C(context, android.R.color.system_on_tertiary_fixed),
                        io2.C(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
            }
            else {
                // Each role reads a fixed palette member, and dark and light read different
                // members for the same role: primary is palette.x here but palette.y in the light
                // branch, while inversePrimary swaps them (y here, x there).
                palette = gqd.t(context);
                long primary = palette.x;
                long onPrimary = palette.A;
                long primaryContainer = palette.z;
                long onPrimaryContainer = palette.w;
                long inversePrimary = palette.y;
                long secondary = palette.E;
                long onSecondary = palette.H;
                long secondaryContainer = palette.G;
                long onSecondaryContainer = palette.D;
                long tertiary = palette.L;
                long onTertiary = palette.O;
                long tertiaryContainer = palette.N;
                long onTertiaryContainer = palette.K;
                long background = palette.s;
                long onBackground = palette.g;
                // background and onBackground are passed twice, so the surface slots get the
                // background colors; onBackground also fills the 21st slot. The 37th to 40th
                // slots, which take the primary fixed colors in the resource path, reuse
                // onPrimaryContainer, primary, palette.B and primaryContainer.
                scheme = op1.c(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                        onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                        onTertiaryContainer, background, onBackground, background, onBackground, palette.l, palette.i,
                        primary, onBackground, palette.o, 0L, 0L, 0L, 0L, palette.j, palette.l, palette.u, palette.m,
                        palette.q, palette.p, palette.n, palette.r, palette.t, background, onPrimaryContainer, primary,
                        palette.B, primaryContainer, onSecondaryContainer, secondary, palette.I, secondaryContainer,
                        onTertiaryContainer, tertiary, palette.P, tertiaryContainer, 62914560, 0);
            }
        }
        else if(Build.VERSION.SDK_INT >= 34) {
            // Mirrors the dark resource call with _light names; here the inverse slots (5th, 21st,
            // 22nd) take the dark primary, surface and on-surface.
            scheme = op1.f(io2.C(context, android.R.color.system_primary_light),
                    io2.C(context, android.R.color.system_on_primary_light),
                    io2.C(context, android.R.color.system_primary_container_light),
                    io2.C(context, android.R.color.system_on_primary_container_light),
                    io2.C(context, android.R.color.system_primary_dark),
                    io2.C(context, android.R.color.system_secondary_light),
                    io2.C(context, android.R.color.system_on_secondary_light),
                    io2.C(context, android.R.color.system_secondary_container_light),
                    io2.C(context, android.R.color.system_on_secondary_container_light),
                    io2.C(context, android.R.color.system_tertiary_light),
                    io2.C(context, android.R.color.system_on_tertiary_light),
                    io2.C(context, android.R.color.system_tertiary_container_light),
                    io2.C(context, android.R.color.system_on_tertiary_container_light),
                    io2.C(context, android.R.color.system_background_light),
                    io2.C(context, android.R.color.system_on_background_light),
                    io2.C(context, android.R.color.system_surface_light),
                    io2.C(context, android.R.color.system_on_surface_light),
                    io2.C(context, android.R.color.system_surface_variant_light),
                    io2.C(context, android.R.color.system_on_surface_variant_light),
                    io2.C(context, android.R.color.system_primary_light),
                    io2.C(context, android.R.color.system_surface_dark),
                    io2.C(context, android.R.color.system_on_surface_dark),
                    0L, 0L, 0L, 0L,
                    io2.C(context, android.R.color.system_outline_light),
                    io2.C(context, android.R.color.system_outline_variant_light),
                    0L,
                    io2.C(context, android.R.color.system_surface_bright_light),
                    io2.C(context, android.R.color.system_surface_container_light),
                    io2.C(context, android.R.color.system_surface_container_high_light),
                    io2.C(context, android.R.color.system_surface_container_highest_light),
                    io2.C(context, android.R.color.system_surface_container_low_light),
                    io2.C(context, android.R.color.system_surface_container_lowest_light),
                    io2.C(context, android.R.color.system_surface_dim_light),
                    io2.C(context, android.R.color.system_primary_fixed),
                    io2.C(context, android.R.color.system_primary_fixed_dim),
                    io2.C(context, android.R.color.system_on_primary_fixed),
                    io2.C(context, android.R.color.system_on_primary_fixed_variant),
                    io2.C(context, android.R.color.system_secondary_fixed),
                    io2.C(context, android.R.color.system_secondary_fixed_dim),
                    io2.C(context, android.R.color.system_on_secondary_fixed),
                    io2.C(context, android.R.color.system_on_secondary_fixed_variant),
                    io2.C(context, android.R.color.system_tertiary_fixed),
                    io2.C(context, android.R.color.system_tertiary_fixed_dim),
                    io2.C(context, android.R.color.system_on_tertiary_fixed),
                    io2.C(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
        }
        else {
            // Light palette branch: the roles are the same as in the dark palette branch but read
            // from different members, and named locals cover the slots that are used more than
            // once.
            palette = gqd.t(context);
            long primary = palette.y;
            long onPrimary = palette.v;
            long primaryContainer = palette.w;
            long onPrimaryContainer = palette.B;
            long inversePrimary = palette.x;
            long secondary = palette.F;
            long onSecondary = palette.C;
            long secondaryContainer = palette.D;
            long onSecondaryContainer = palette.I;
            long tertiary = palette.M;
            long onTertiary = palette.J;
            long tertiaryContainer = palette.K;
            long onTertiaryContainer = palette.P;
            long background = palette.b;
            long onBackground = palette.r;
            long surfaceVariant = palette.g;
            long onSurfaceVariant = palette.l;
            long inverseSurface = palette.o;
            long inverseOnSurface = palette.d;
            long outline = palette.k;
            long outlineVariant = palette.i;
            long scrim = palette.u;
            long surfaceDim = palette.h;
            // background fills the 14th, 16th and 30th slots and surfaceVariant the 18th and 33rd;
            // the primary fixed slots reuse primaryContainer, inversePrimary and
            // onPrimaryContainer before palette.z, and the 29th slot takes scrim.
            scheme = op1.f(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                    onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                    onTertiaryContainer, background, onBackground, background, onBackground, surfaceVariant,
                    onSurfaceVariant, primary, inverseSurface, inverseOnSurface, 0L, 0L, 0L, 0L, outline,
                    outlineVariant, scrim, background, palette.e, palette.f, surfaceVariant, palette.c, palette.a,
                    surfaceDim, primaryContainer, inversePrimary, onPrimaryContainer, palette.z, secondaryContainer,
                    palette.E, onSecondaryContainer, palette.G, tertiaryContainer, palette.L, onTertiaryContainer,
                    palette.N, 62914560, 0);
        }
        // Each field copies one scheme member: a and b for primary and onPrimary, e and c for
        // secondary and onSecondary, d and f for tertiary and onTertiary, g and h for background,
        // j and i for surface and onSurface, k for outline and J for surface-bright.
        this.colorScheme = scheme;
        this.primaryColor = scheme.a;
        this.onPrimaryColor = scheme.b;
        this.secondaryColor = scheme.e;
        this.onSecondaryColor = scheme.c;
        this.tertiaryColor = scheme.d;
        this.onTertiaryColor = scheme.f;
        this.backgroundColor = scheme.g;
        this.onBackgroundColor = scheme.h;
        this.surfaceColor = scheme.j;
        this.onSurfaceColor = scheme.i;
        this.outlineColor = scheme.k;
        this.surfaceBrightColor = scheme.J;
        // Not read from the scheme: it copies primaryColor, so getSurfaceVariantColor and the
        // shape scheme both receive the primary color.
        this.surfaceVariantColor = this.primaryColor;
        // The dark and light shape schemes differ only in the three xp1 constants given to bfc
        // (v0, i0, i0 versus d0, u0, u0); both give bfc surfaceVariantColor and null, and both
        // build qy0 from zo1.h twice.
        this.shapeScheme = darkTheme ? new ShapeScheme(new bfc(xp1.v0, xp1.i0, xp1.i0, this.surfaceVariantColor, null), new qy0(zo1.h, zo1.h)) : new ShapeScheme(new bfc(xp1.d0, xp1.u0, xp1.u0, this.surfaceVariantColor, null), new qy0(zo1.h, zo1.h));
    }

    /**
     * Every getter returns a field fixed in the constructor, so repeated calls give the same value
     * and do not touch the Context again.
     */
    @Override
    public long getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * Returns the primary color, because surfaceVariantColor was copied from primaryColor.
     */
    @Override
    public long getSurfaceVariantColor() {
        return this.surfaceVariantColor;
    }

    @Override
    public long getOnBackgroundColor() {
        return this.onBackgroundColor;
    }

    @Override
    public long getOnSecondaryColor() {
        return this.onSecondaryColor;
    }

    @Override
    public ShapeScheme getShapeScheme() {
        return this.shapeScheme;
    }

    @Override
    public long getOnTertiaryColor() {
        return this.onTertiaryColor;
    }

    @Override
    public long getPrimaryColor() {
        return this.primaryColor;
    }

    @Override
    public long getSurfaceColor() {
        return this.surfaceColor;
    }

    @Override
    public long getOnSurfaceColor() {
        return this.onSurfaceColor;
    }

    @Override
    public long getSurfaceBrightColor() {
        return this.surfaceBrightColor;
    }

    @Override
    public long getTertiaryColor() {
        return this.tertiaryColor;
    }

    @Override
    public long getSecondaryColor() {
        return this.secondaryColor;
    }

    @Override
    public long getOnPrimaryColor() {
        return this.onPrimaryColor;
    }

    @Override
    public long getOutlineColor() {
        return this.outlineColor;
    }
}
