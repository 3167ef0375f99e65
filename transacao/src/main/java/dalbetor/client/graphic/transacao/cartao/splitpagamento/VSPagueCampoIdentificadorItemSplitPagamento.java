/*
 * Only passes the label "Identificador do item" and the key "is_split_item" to
 * DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueCampoIdentificadorItemSplitPagamento extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoIdentificadorItemSplitPagamento() {
        super("Identificador do item", "is_split_item");
    }
}
