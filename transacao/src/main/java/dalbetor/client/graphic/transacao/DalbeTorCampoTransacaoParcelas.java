/*
 * Text field labelled "Parcelas", bound to the transaction's is_parcelas attribute as a string.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoParcelas extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoParcelas() {
        super("Parcelas", "is_parcelas");
    }
}
