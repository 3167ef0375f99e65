/*
 * Text field labelled "Apartamento", bound to the transaction's is_endereco_apto attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoEnderecoApto extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoEnderecoApto() {
        super("Apartamento", "is_endereco_apto");
    }
}
