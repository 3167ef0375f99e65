/*
 * Drop-down "Pagamento" writing "A vista", "Parcelado", "Pre-datado" or null to is_pagamento.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorListaTransacaoPagamento extends DalbeTorListaGenerico {
    public DalbeTorListaTransacaoPagamento() {
        super("Pagamento", "is_pagamento", null, "A vista", "Parcelado", "Pre-datado");
    }
}
