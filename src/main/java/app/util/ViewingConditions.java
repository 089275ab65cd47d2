/*
 * Holds the parameter set of one color-appearance viewing environment and builds a shared DEFAULT
 * set once when the class loads. The static block derives the values in sequence from the shared
 * white point and XYZ-to-RGB matrix: a degree of adaptation, per-channel discount factors, a
 * luminance-level factor, background ratios and finally the achromatic response of the white. The
 * constructor only stores what it is given and performs no checks.
 */
package app.util;

import app.math.Floats;
import app.shared.SharedHelpers;

public final class ViewingConditions {
    public static final app.util.ViewingConditions DEFAULT;
    public final float aw;

    public final float c;
    public final float fLRoot;
    public final float fl;
    public final float n;
    public final float nbb;
    public final float nc;
    public final float ncb;

    /**
     * The constructor keeps the caller's array itself, so later writes to that array change this
     * instance.
     */
    public final float[] rgbD;
    public final float z;

    static {
        final float L_RGB_WHITE_FACTOR = 100.0f;
        final float BACKGROUND_LIGHTNESS_WHEN_APPLYING_BACKGROUND_LUMINANCE_BRIGHTNESS_SHIFT = (float) (63.66197723675813
                * SharedHelpers.luminanceFromLightness(50.0f)
                / L_RGB_WHITE_FACTOR);
        final float xyzW[] = SharedHelpers.WHITE_POINT;
        final float sRGBD50_3_1_XYZ_TO_RGB[][] = SharedHelpers.XYZ_TO_RGB;
        // XN, YN and ZN are the white point carried through the matrix rows, one dot product per
        // channel.
        final float XN = (xyzW[0] * sRGBD50_3_1_XYZ_TO_RGB[0][0])
                + (xyzW[1] * sRGBD50_3_1_XYZ_TO_RGB[0][1])
                + (xyzW[2] * sRGBD50_3_1_XYZ_TO_RGB[0][2]);
        final float YN = (xyzW[0] * sRGBD50_3_1_XYZ_TO_RGB[1][0])
                + (xyzW[1] * sRGBD50_3_1_XYZ_TO_RGB[1][1])
                + (xyzW[2] * sRGBD50_3_1_XYZ_TO_RGB[1][2]);
        final float ZN = (xyzW[0] * sRGBD50_3_1_XYZ_TO_RGB[2][0])
                + (xyzW[1] * sRGBD50_3_1_XYZ_TO_RGB[2][1])
                + (xyzW[2] * sRGBD50_3_1_XYZ_TO_RGB[2][2]);
        // 1 is not below 0.9, so c is always 0.69 here.
        final float surroundFactor = 1f < 0.9 ? 0.655f : 0.69f;
        final float L_RGB_ADAPT_LUMINANCE_FACTOR_WHEN_DEBUGGING_BACKGROUND = 42.0f;
        final float FALLBACK_SURROUND = 0.2777778f;
        float D = Floats.blend(
                (float) Math.exp(((-BACKGROUND_LIGHTNESS_WHEN_APPLYING_BACKGROUND_LUMINANCE_BRIGHTNESS_SHIFT - L_RGB_ADAPT_LUMINANCE_FACTOR_WHEN_DEBUGGING_BACKGROUND) / 92.0f)),
                FALLBACK_SURROUND, 1f, 1f);
        // Clamp the degree of adaptation to [0, 1].
        if (D > 1.0) {
            D = 1f;
        } else if (D < 0.0) {
            D = 0f;
        }
        // Each channel factor blends full discounting with none: with D = 1 it is 100 divided by
        // that channel's white value, and with D = 0 it is exactly 1.
        final float[] rgbD =
                new float[]{
                        D * (L_RGB_WHITE_FACTOR / XN) + 1 - D,
                        D * (L_RGB_WHITE_FACTOR / YN) + 1 - D,
                        D * (L_RGB_WHITE_FACTOR / ZN) + 1 - D,
                };
        // k shrinks as the adapting value grows; for an adapting value of 10, k = 1/51, so k4 is
        // tiny and FL is dominated by the cube-root term, about 0.37.
        final float k = 1f / ((5f * BACKGROUND_LIGHTNESS_WHEN_APPLYING_BACKGROUND_LUMINANCE_BRIGHTNESS_SHIFT) + 1);
        final float k4 = k * k * k * k;
        final float k4F = 1f - k4;
        final float FL =
                k4 * BACKGROUND_LIGHTNESS_WHEN_APPLYING_BACKGROUND_LUMINANCE_BRIGHTNESS_SHIFT
                        + 0.1f
                        * k4F
                        * k4F
                        * (float) Math.cbrt(5.0 * BACKGROUND_LIGHTNESS_WHEN_APPLYING_BACKGROUND_LUMINANCE_BRIGHTNESS_SHIFT);
        // n is the background luminance as a fraction of the white's Y; z and nbb both follow from
        // it, and DEFAULT passes nbb again as ncb.
        final float n = SharedHelpers.luminanceFromLightness(50.0f) / xyzW[1];
        final float z = 1.48f + (float) Math.sqrt(n);
        final float nbb = 0.725f / (float) Math.pow(n, 0.2);
        final float[] rgbAFactors =
                new float[]{
                        (float)
                                Math.pow(
                                        FL * rgbD[0] * XN / 100.0, 0.42),
                        (float)
                                Math.pow(FL * rgbD[1] * YN / 100.0, 0.42),
                        (float) Math.pow(
                                FL * rgbD[2] * ZN / 100.0, 0.42),
                };
        // Each adapted response is compressed as 400x/(x + 27.13), which stays below 400 for any
        // positive x.
        final float[] rgbA =
                new float[]{
                        (400f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f),
                        (400f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f),
                        (400f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f),
                };
        final float A = ((2f * rgbA[0]) + rgbA[1] + (0.05f * rgbA[2])) * nbb;
        // nc is fixed at 1.0, and fLRoot is the fourth root of FL.
        DEFAULT = new ViewingConditions(n, A, nbb, nbb, surroundFactor, 1.0f, rgbD, FL, (float) Math.pow(FL, 0.25), z);
    }

    public ViewingConditions(
            final float n,
            final float aw,
            final float nbb,
            final float ncb,
            final float c,
            final float nc,
            final float[] rgbD,
            final float fl,
            final float fLRoot,
            final float z) {
        this.n = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.z = z;
    }

}
