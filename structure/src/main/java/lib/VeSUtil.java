/*
 * Static helpers: array joining, and Base64 decoding with the standard decoder, which throws
 * IllegalArgumentException on invalid text.
 */
package lib;

import java.util.Arrays;
import java.util.Base64;

public final class VeSUtil {
    // The result has the first array's type
    public static Object[] ArrayConcatenate(Object[] ao_primeiro, Object[] ao_segundo) {
        Object[] lo_resultado = Arrays.copyOf(ao_primeiro, ao_primeiro.length + ao_segundo.length);
        // Fills the null-padded tail; a second array whose elements don't fit the first's type
        // (Integer into String[]) throws ArrayStoreException.
        System.arraycopy(ao_segundo, 0, lo_resultado, ao_primeiro.length, ao_segundo.length);
        return lo_resultado;
    }

    public static byte[] Base64ToByte(String as_base64) {
        return Base64.getDecoder().decode(as_base64);
    }
}
