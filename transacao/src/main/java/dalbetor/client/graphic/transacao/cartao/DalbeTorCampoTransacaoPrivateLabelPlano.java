/*
 * Text field labelled "Plano (private label)", bound to the transaction's is_private_label_plano
 * attribute.
 */
package dalbetor.client.graphic.transacao.cartao;

public class DalbeTorCampoTransacaoPrivateLabelPlano extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoPrivateLabelPlano() {
        super("Plano (private label)", "is_private_label_plano");
    }
}
