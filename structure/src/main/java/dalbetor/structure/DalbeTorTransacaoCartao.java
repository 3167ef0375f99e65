/*
 * Serializable holder of a transaction's card data, all kept as strings.
 */
package dalbetor.structure;

import java.io.Serializable;

public class DalbeTorTransacaoCartao implements Serializable {
    // validade: MM/AA
    public String is_numero, is_validade, is_codigo_seguranca;
}
