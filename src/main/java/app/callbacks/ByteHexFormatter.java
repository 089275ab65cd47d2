package app.callbacks;

import java.util.Arrays;

// Formats a byte as a lowercase 2-char hex string
public final class ByteHexFormatter extends fe.j_2 implements ee.l_2 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ByteHexFormatter instance = new ByteHexFormatter();

    public ByteHexFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Negative bytes print unsigned: -1 gives "ff" and 10 gives "0a".
        String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        a.e_2.f(hex, "format(this, *args)");
        return hex;
    }
}
