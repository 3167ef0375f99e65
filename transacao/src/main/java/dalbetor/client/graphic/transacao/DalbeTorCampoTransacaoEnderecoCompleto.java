/*
 * Text field labelled "Endereço", bound to the transaction's is_endereco attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoEnderecoCompleto extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoEnderecoCompleto() {
        super("Endereço", "is_endereco");
    }
}
