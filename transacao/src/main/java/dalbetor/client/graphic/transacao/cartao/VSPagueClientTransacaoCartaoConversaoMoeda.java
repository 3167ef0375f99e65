/*
 * Drop-down "Conversão de moeda" with a blank entry, "Sim" and "Nao", bound to the transaction's
 * is_moeda_conversao.
 */
package dalbetor.client.graphic.transacao.cartao;

public class VSPagueClientTransacaoCartaoConversaoMoeda extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueClientTransacaoCartaoConversaoMoeda() {
        super("Conversão de moeda", "is_moeda_conversao", null, "Sim", "Nao");
    }
}
