/*
 * Text field labelled "Valor contactless", bound to the transaction's is_valor_contactless
 * attribute.
 */
package dalbetor.client.graphic.transacao;

public class VSPagueCampoTransacaoValorContactless extends DalbeTorCampoGenerico {
    public VSPagueCampoTransacaoValorContactless() {
        super("Valor contactless", "is_valor_contactless");
    }
}
