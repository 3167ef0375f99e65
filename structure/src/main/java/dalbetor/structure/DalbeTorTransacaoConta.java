/*
 * One bill of a transaction; every value is held as a string.
 */
package dalbetor.structure;

import java.io.Serializable;

public class DalbeTorTransacaoConta implements Serializable {
    public String is_codigo_barra, is_valor, is_valor_total, is_vencimento, is_pagamento_tipo;
}
