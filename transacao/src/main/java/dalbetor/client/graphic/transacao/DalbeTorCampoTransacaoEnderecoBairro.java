/*
 * Text field labelled "Bairro", bound to the transaction's is_endereco_bairro attribute; empty
 * text stores null.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoEnderecoBairro extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoEnderecoBairro() {
        super("Bairro", "is_endereco_bairro");
    }
}
