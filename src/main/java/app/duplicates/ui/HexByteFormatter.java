package app.duplicates.ui;

import java.util.Arrays;

public final class HexByteFormatter extends fe.j_2 implements ee.l_2 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object b) {
        // Gives two lowercase hex digits per byte, with negatives taken as unsigned. For example,
        // 10 gives "0a" and -1 gives "ff".
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) b).byteValue())}, 1));
        a.e_2.f(format, "format(this, *args)");
        return format;
    }
}
