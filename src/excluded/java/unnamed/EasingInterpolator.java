/*
 * Maps an input through one of five easing curves chosen by kind and shaped by strength. Kinds 0
 * and 2 are cubic, 1 is a power curve, 3 is a sine, and every other kind uses 1 - (1 - x)^(2 *
 * strength).
 */
package unnamed;

public final class EasingInterpolator implements EasingCurve {
  public final byte kind;

  public final float strength;

  public EasingInterpolator(float strength, byte kind) {
    this.kind = kind;
    this.strength = strength;
  }

  @Override
  public final float interpolate(float input) {
    double pow;
    switch (kind) {
      case 0:
        {
          float strength = this.strength;
          // For any strength s, input 0 gives 0 and input 1 gives ((1 + s) - s) * 1 = 1.
          return ((1.0F + strength) * input - strength) * (input * input);
        }
      case 1:
        pow = Math.pow(input, this.strength * 2.0F);
        break;
      case 2:
        {
          float shifted = input - 1.0F;
          float strength = this.strength;
          return ((strength + 1.0F) * shifted + strength) * (shifted * shifted) + 1.0F;
        }
      case 3:
        pow = Math.sin(2.0F * this.strength * 3.141592653589793 * input);
        break;
      default:
        return 1.0F - (float) Math.pow(1.0F - input, 2.0F * this.strength);
    }
    return (float) pow;
  }
}
