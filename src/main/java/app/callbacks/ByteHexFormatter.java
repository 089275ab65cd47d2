/*
 * Renders one byte as two lowercase hex digits through a shared stateless instance; 10 becomes
 * "0a" and -1 becomes "ff".
 */
package app.callbacks;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Formats a byte as a lowercase 2-char hex string
public final class ByteHexFormatter extends Lambda implements Function1 {
    public static final ByteHexFormatter instance = new ByteHexFormatter();

    public ByteHexFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Narrowing to byte first keeps the output at two digits: an input of 300 becomes byte 44
        // and prints "2c".
        String hex = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
        Intrinsics.checkNotNullExpressionValue(hex, "format(this, *args)");
        return hex;
    }
}
