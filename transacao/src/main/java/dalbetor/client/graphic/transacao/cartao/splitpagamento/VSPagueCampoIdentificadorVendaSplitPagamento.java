/*
 * Only passes the label "Identificador da venda" and the key "is_split_venda" to
 * DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueCampoIdentificadorVendaSplitPagamento extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoIdentificadorVendaSplitPagamento() {
        super("Identificador da venda", "is_split_venda");
    }
}
