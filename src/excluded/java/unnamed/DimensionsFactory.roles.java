// App roles of unnamed.DimensionsFactory, set aside from it until they are joined; not built. The class keeps the dimensions local the wrap page reads (localDimensions, written: the
// first-commit ComposeHelpers2 names it so).
// DEFAULT_CONVERTER: a LazyFunction kind 1 over ResponseFactory kind 6 (out), which calls createDimens with
// DimensionDefaults.standard; nothing in the build reads it. createDimens: the window-size spacing, called only by
// ResponseFactory kind 6. They need LazyFunction, WindowSizeInfo, AppDimensions, BaseDimens, SpacingScale,
// SpacingStep, which no file declares, ResponseFactory and ResponsiveSpacing (out), and a
// NotificationToggleUtils.selectSide over a spacing step and a window (the build's takes corner values and a
// layout direction).
package unnamed;

public abstract class DimensionsFactory {
   public static final LazyFunction DEFAULT_CONVERTER = new LazyFunction(new ResponseFactory((byte) 6), (byte) 1);

   /**
    * Resolves each spacing step for the window, and the ResponsiveSpacing constructor expects them
    * in order Zero through Seven.
    */
   public static final AppDimensions createDimens(WindowSizeInfo window) {
      SpacingScale zeroScale = SpacingScale.Zero;
      BaseDimens base = new BaseDimens();
      float spacing0 = NotificationToggleUtils.selectSide(SpacingStep.Zero, window).size;
      float spacing1 = NotificationToggleUtils.selectSide(SpacingStep.One, window).size;
      float spacing2 = NotificationToggleUtils.selectSide(SpacingStep.Two, window).size;
      float spacing3 = NotificationToggleUtils.selectSide(SpacingStep.Three, window).size;
      float spacing4 = NotificationToggleUtils.selectSide(SpacingStep.Four, window).size;
      float spacing5 = NotificationToggleUtils.selectSide(SpacingStep.Five, window).size;
      float spacing6 = NotificationToggleUtils.selectSide(SpacingStep.Six, window).size;
      float spacing7 = NotificationToggleUtils.selectSide(SpacingStep.Seven, window).size;
      // Argument order maps step N to position N; reordering shifts every spacing.
      ResponsiveSpacing spacing = new ResponsiveSpacing(spacing0, spacing1, spacing2, spacing3, spacing4, spacing5, spacing6, spacing7);
      return new AppDimensions(base, spacing);
   }
}
