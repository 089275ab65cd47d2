/*
 * Function object that formats one byte as two lowercase hex digits. For example, byte -1 gives
 * "ff" and 10 gives "0a".
 */
package app.duplicates.ui;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();

    public HexByteFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object b) {
        // The argument must be a Number. byteValue keeps only the low 8 bits, so 256 formats as
        // "00".
        String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) b).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        return format;
    }
}
