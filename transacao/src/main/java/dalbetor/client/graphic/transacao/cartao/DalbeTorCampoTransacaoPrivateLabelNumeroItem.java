/*
 * Text field labelled "Número do item (private label)", bound to the transaction's
 * is_private_label_numero_item attribute.
 */
package dalbetor.client.graphic.transacao.cartao;

public class DalbeTorCampoTransacaoPrivateLabelNumeroItem extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoPrivateLabelNumeroItem() {
        super("Número do item (private label)", "is_private_label_numero_item");
    }
}
