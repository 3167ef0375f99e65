/*
 * Passes the label "Tipo de pagamento", the key "is_pagamento_tipo", the given
 * DalbeTorTransacaoConta and the choices "Credito" and "Debito" to DalbeTorListaGenerico.
 */
package dalbetor.client.graphic.transacao.conta;

import dalbetor.structure.DalbeTorTransacaoConta;

public class DalbeTorListaContaPagamentoTipo extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public DalbeTorListaContaPagamentoTipo(DalbeTorTransacaoConta ao_conta) {
        super("Tipo de pagamento", "is_pagamento_tipo", ao_conta, "Credito", "Debito");
    }
}
