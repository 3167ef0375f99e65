/*
 * Drop-down "Pagamento (Nataxa)" offering "A vista" or "Parcelado" for is_nataxa_pagamento.
 */
package dalbetor.client.graphic.transacao;

public class VSPagueListaTransacaoNataxaPagamento extends DalbeTorListaGenerico {
    public VSPagueListaTransacaoNataxaPagamento() {
        super("Pagamento (Nataxa)", "is_nataxa_pagamento", null, "A vista", "Parcelado");
    }
}
