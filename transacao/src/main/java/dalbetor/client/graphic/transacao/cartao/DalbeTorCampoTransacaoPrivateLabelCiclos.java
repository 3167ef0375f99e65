/*
 * Text field labelled "Ciclos (private label)", bound to the transaction's is_private_label_ciclos
 * attribute.
 */
package dalbetor.client.graphic.transacao.cartao;

public class DalbeTorCampoTransacaoPrivateLabelCiclos extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoPrivateLabelCiclos() {
        super("Ciclos (private label)", "is_private_label_ciclos");
    }
}
