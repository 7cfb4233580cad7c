/*
 * Holds ten numeric parameters, with DEFAULT derived once in the static block from the white point
 * y4a.c and the 3×3 matrix y4a.a. The block maps the white point through the matrix, works out an
 * adaptation degree, per-channel factors and fl, derives n, z and nbb, then compresses the adapted
 * white channels into aw.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float surround;
    public final float discounting;
    public final float backgroundLuminance;
    public final float lightness;
    public final float[] rgbCoefficients;
    public final float fl;
    public final float nbc;
    public final float zeta;

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float surround, float discounting,
                             float backgroundLuminance, float lightness, float[] rgbCoefficients,
                             float fl, float nbc, float zeta) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.surround = surround;
        this.discounting = discounting;
        this.backgroundLuminance = backgroundLuminance;
        this.lightness = lightness;
        this.rgbCoefficients = rgbCoefficients;
        this.fl = fl;
        this.nbc = nbc;
        this.zeta = zeta;
    }

    static {
        float[] whitePoint = y4a.c;
        // Both factors are fixed, so luminance comes to about 11.73: 0.5690 cubed is about 0.1842,
        // times 100 and 63.66, over 100.
        float luminance = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
        float[][] matrix = y4a.a;
        // White point converted to cone responses
        float rW = matrix[0][0] * whitePoint[0] + matrix[0][1] * whitePoint[1] + matrix[0][2] * whitePoint[2];
        float gW = matrix[1][0] * whitePoint[0] + matrix[1][1] * whitePoint[1] + matrix[1][2] * whitePoint[2];
        float bW = matrix[2][0] * whitePoint[0] + matrix[2][1] * whitePoint[1] + matrix[2][2] * whitePoint[2];
        // Degree of adaptation, clamped to [0, 1]
        float degree = (1.0F - (float) Math.exp((-luminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each channel blends 100 divided by its white response with 1, weighted by degree: at
        // degree 1 it is 100/W, at 0 it is 1.
        float[] rgbD = {
                100.0F / rW * degree + 1.0F - degree,
                100.0F / gW * degree + 1.0F - degree,
                100.0F / bW * degree + 1.0F - degree};
        float k = 1.0F / (5.0F * luminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // With luminance near 11.73, k is about 0.0168 and k4 near 8e-8, so fl is close to 0.1 ×
        // cbrt(58.6) ≈ 0.388.
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(luminance * 5.0) + k4 * luminance;
        float n = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0) / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.20000000298023224);
        float[] rgbAFactors = {
                (float) Math.pow(rgbD[0] * fl * rW / 100.0F, 0.41999998688697815),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0F, 0.41999998688697815),
                (float) Math.pow(rgbD[2] * fl * bW / 100.0F, 0.41999998688697815)};
        // Each factor f becomes 400f / (f + 27.13), which grows with f but stays below 400.
        float[] rgbA = {
                rgbAFactors[0] * 400.0F / (rgbAFactors[0] + 27.13F),
                rgbAFactors[1] * 400.0F / (rgbAFactors[1] + 27.13F),
                400.0F * rgbAFactors[2] / (rgbAFactors[2] + 27.13F)};
        float weighted = rgbA[0] * 2.0F + rgbA[1];
        float aw = (rgbA[2] * 0.05F + weighted) * nbb;
        // Arguments map by position: n goes to adaptingLuminance, aw to achromaticResponse, nbb to
        // both surround and discounting, the fourth root of fl to nbc, and z to zeta.
        DEFAULT = new ViewingConditions(n,
          aw,
          nbb,
          nbb,
          0.69000006F, 1.0F,
          rgbD, fl,
          (float)Math.pow(fl, 0.25),
          z);
    }
}
