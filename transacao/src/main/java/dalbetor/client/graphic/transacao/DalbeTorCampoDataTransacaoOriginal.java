/*
 * Text field labelled "Data da transação original", bound to the transaction's
 * is_data_transacao_original attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoDataTransacaoOriginal extends DalbeTorCampoGenerico {
    public DalbeTorCampoDataTransacaoOriginal() {
        super("Data da transação original", "is_data_transacao_original");
    }
}
