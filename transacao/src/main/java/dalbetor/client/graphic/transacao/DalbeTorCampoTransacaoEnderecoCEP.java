/*
 * Text field labelled "CEP", bound to the transaction's is_endereco_cep attribute and stored as
 * typed text.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoEnderecoCEP extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoEnderecoCEP() {
        super("CEP", "is_endereco_cep");
    }
}
