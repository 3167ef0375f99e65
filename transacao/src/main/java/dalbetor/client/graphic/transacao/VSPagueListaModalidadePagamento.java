/*
 * Drop-down "Modalidade de pagamento" offering "Pix" or "Carteira digital" for
 * is_modalidade_pagamento; blank stores null.
 */
package dalbetor.client.graphic.transacao;

public class VSPagueListaModalidadePagamento extends DalbeTorListaGenerico {
    public VSPagueListaModalidadePagamento() {
        super("Modalidade de pagamento", "is_modalidade_pagamento", null, "Pix", "Carteira digital");
    }
}
