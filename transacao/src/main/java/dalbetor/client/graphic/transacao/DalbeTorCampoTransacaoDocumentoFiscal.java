/*
 * Text field labelled "Documento fiscal", bound to the transaction's is_documento_fiscal
 * attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoDocumentoFiscal extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoDocumentoFiscal() {
        super("Documento fiscal", "is_documento_fiscal");
    }
}
