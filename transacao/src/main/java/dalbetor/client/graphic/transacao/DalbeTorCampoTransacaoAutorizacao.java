/*
 * Text field labelled "Autorização", bound to the transaction's is_autorizacao attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoAutorizacao extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoAutorizacao() {
        super("Autorização", "is_autorizacao");
    }
}
