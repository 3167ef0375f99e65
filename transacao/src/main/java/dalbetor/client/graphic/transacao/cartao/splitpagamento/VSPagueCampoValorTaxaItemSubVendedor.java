/*
 * Only passes the label "Valor da taxa do item" and the key "is_split_item_taxa_valor" to
 * DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueCampoValorTaxaItemSubVendedor extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoValorTaxaItemSubVendedor() {
        super("Valor da taxa do item", "is_split_item_taxa_valor");
    }
}
