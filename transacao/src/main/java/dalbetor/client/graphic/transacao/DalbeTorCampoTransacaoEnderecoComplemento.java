/*
 * Text field labelled "Complemento", bound to the transaction's is_endereco_complemento attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoEnderecoComplemento extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoEnderecoComplemento() {
        super("Complemento", "is_endereco_complemento");
    }
}
