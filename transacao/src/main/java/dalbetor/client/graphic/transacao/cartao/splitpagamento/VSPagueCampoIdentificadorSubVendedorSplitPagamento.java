/*
 * Only passes the label "Identificador do subvendedor" and the key "is_split_sub_vendedor" to
 * DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueCampoIdentificadorSubVendedorSplitPagamento extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoIdentificadorSubVendedorSplitPagamento() {
        super("Identificador do subvendedor", "is_split_sub_vendedor");
    }
}
