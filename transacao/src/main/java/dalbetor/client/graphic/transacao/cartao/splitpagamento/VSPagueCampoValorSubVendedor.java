/*
 * Only passes the label "Valor do subvendedor" and the key "is_split_sub_vendedor_valor" to
 * DalbeTorCampoGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueCampoValorSubVendedor extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoValorSubVendedor() {
        super("Valor do subvendedor", "is_split_sub_vendedor_valor");
    }
}
