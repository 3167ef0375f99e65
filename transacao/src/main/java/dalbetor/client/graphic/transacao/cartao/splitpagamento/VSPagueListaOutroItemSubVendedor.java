/*
 * Passes the label "Outro item", the key "is_split_item_outro", null, and the choices "Sim" and
 * "Nao" to DalbeTorListaGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueListaOutroItemSubVendedor extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueListaOutroItemSubVendedor() {
        super("Outro item", "is_split_item_outro", null, "Sim", "Nao");
    }
}
