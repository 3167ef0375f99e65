/*
 * Only passes the label "Porcentagem da taxa do item" and the key "is_split_item_taxa_porcentagem"
 * to DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueCampoPorcentagemTaxaItemSubVendedor extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoPorcentagemTaxaItemSubVendedor() {
        super("Porcentagem da taxa do item", "is_split_item_taxa_porcentagem");
    }
}
