/*
 * Text field labelled "Número do documento", bound to the transaction's is_documento_numero
 * attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoDocumentoNumero extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoDocumentoNumero() {
        super("Número do documento", "is_documento_numero");
    }
}
