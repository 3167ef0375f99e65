/*
 * Only passes the label "Identificador do vendedor" and the key "is_split_vendedor" to
 * DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueCampoIdentificadorVendedorSplitPagamento extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoIdentificadorVendedorSplitPagamento() {
        super("Identificador do vendedor", "is_split_vendedor");
    }
}
