/*
 * Text field labelled "Número", bound to the transaction's is_endereco_numero address attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoEnderecoNumero extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoEnderecoNumero() {
        super("Número", "is_endereco_numero");
    }
}
