/*
 * Text field labelled "Bloco", bound to the transaction's is_endereco_bloco attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoEnderecoBloco extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoEnderecoBloco() {
        super("Bloco", "is_endereco_bloco");
    }
}
