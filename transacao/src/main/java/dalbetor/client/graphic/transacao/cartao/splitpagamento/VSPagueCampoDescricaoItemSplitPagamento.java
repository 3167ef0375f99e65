/*
 * Text field labelled "Descrição do item", bound to the transaction's is_split_item_descricao
 * attribute.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueCampoDescricaoItemSplitPagamento extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoDescricaoItemSplitPagamento() {
        super("Descrição do item", "is_split_item_descricao");
    }
}
