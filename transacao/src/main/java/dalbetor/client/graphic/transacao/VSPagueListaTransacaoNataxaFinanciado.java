/*
 * Drop-down "Financiado (Nataxa)" choosing "Loja" or "Administradora" for is_nataxa_financiado;
 * blank stores null.
 */
package dalbetor.client.graphic.transacao;

public class VSPagueListaTransacaoNataxaFinanciado extends DalbeTorListaGenerico {
    public VSPagueListaTransacaoNataxaFinanciado() {
        super("Financiado (Nataxa)", "is_nataxa_financiado", null, "Loja", "Administradora");
    }
}
