/*
 * Only passes the label "Valor do item" and the key "is_split_item_valor" to
 * DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueCampoValorItemSubVendedor extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoValorItemSubVendedor() {
        super("Valor do item", "is_split_item_valor");
    }
}
