package app.view;

public class VelocityTracker {

    public final float[] positions = new float[20];
    public final long[] timestamps = new long[20];
    public float lastPosition = 0f;

    public int count = 0;
    public int index = 0;

    // Square root of twice the magnitude, carrying the sign of the input.
    public static float signedSqrt(float f) {
        // For example, -8 gives -4 and 2 gives 2, because the magnitude is doubled before the
        // root.
        return (f < 0.0F ? -1.0F : 1.0F) * (float) Math.sqrt(Math.abs(f) * 2.0F);
    }
}
