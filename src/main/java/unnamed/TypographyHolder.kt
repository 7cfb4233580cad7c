package unnamed

/**
 * What the app's typography local (TypographyLocals.typography / localTypography) gives, as UiHelpers2's swipe hint
 * and ComposeHelpers2's wrap page title read it: the app's type scale (`.typography.bodyStyle`,
 * `.typography.titleLarge`). TypographySet, the value that local holds, is one.
 */
open class TypographyHolder(@JvmField val typography: TypeScale)
