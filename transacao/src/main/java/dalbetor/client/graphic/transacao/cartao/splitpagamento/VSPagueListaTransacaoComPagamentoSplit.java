/*
 * Passes the label "Pagamento split", the key "is_split", null, and the choices "Sim" and "Nao" to
 * DalbeTorListaGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueListaTransacaoComPagamentoSplit extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueListaTransacaoComPagamentoSplit() {
        super("Pagamento split", "is_split", null, "Sim", "Nao");
    }
}
