/*
 * Holds three packed colour values and compares them by value. equals checks each field with
 * LongFormats.equalsValue, hashCode mixes the same three fields, and toString prints each through
 * ColorValue.describe.
 */
package unnamed;
import androidx.compose.ui.graphics.Color;

public final class ButtonColors {
  public final long pressed;
  public final long disabled;
  public final long onDisabled;

    public ButtonColors(long pressed, long disabled, long onDisabled) {
        this.pressed = pressed;
        this.disabled = disabled;
        this.onDisabled = onDisabled;

  }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (!(o instanceof ButtonColors)) {
          return false;
      }
      ButtonColors other = (ButtonColors) o;
      int marker = ColorValue.MARKER;
      // All three fields must match for the objects to be equal.
      return LongFormats.equalsValue(this.pressed, other.pressed) &&
              LongFormats.equalsValue(disabled, other.disabled) &&
              LongFormats.equalsValue(onDisabled, other.onDisabled);
  }

    @Override
    public final int hashCode() {
      int marker = ColorValue.MARKER;
      Color.Companion defaultsMarker = LongFormats.COMPANION;
      // The pressed hash times 31 is mixed with disabled and the onDisabled hash is added; it
      // reads the same three fields that equals compares.
      return Long.hashCode(onDisabled) +
              SerialDescriptors.mixHash(
                      Long.hashCode(pressed) * 31, 31, disabled);
  }

    @Override
    public final String toString() {
                String pressedText = ColorValue.describe(pressed);
                String disabledText = ColorValue.describe(disabled);
                String onDisabledText = ColorValue.describe(onDisabled);
                // The output has the form ButtonColors(pressed=…, disabled=…, onDisabled=…).
                StringBuilder builder = ArgUtil.builderOf("ButtonColors(pressed=", pressedText, ", disabled=", disabledText, ", onDisabled=");
                return StringFormatter.finish(builder, onDisabledText, ")");
    }

    // The notification button's reads (AuthToolkitUtils): it builds its colours as (background,
    // border, content), so the three fields are read back under those roles.
    public final long getBackgroundColor() {
        return pressed;
    }

    public final long getBorderColor() {
        return disabled;
    }

    public final long getContentColor() {
        return onDisabled;
    }
}
