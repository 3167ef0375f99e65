/*
 * Immutable serializable long. intValue narrows by cast, so 2147483648 becomes -2147483648.
 */
package lib.type;

import java.io.Serializable;

public final class VeSInteger implements Serializable {
    private final long in_valor;

    public VeSInteger(long an_valor) {
        in_valor = an_valor;
    }

    public int intValue() {
        return (int) in_valor;
    }

    @Override
    public String toString() {
        return String.valueOf(in_valor);
    }
}
