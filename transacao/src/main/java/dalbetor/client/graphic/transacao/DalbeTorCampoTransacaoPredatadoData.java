/*
 * Text field labelled "Data do pré-datado", bound to the transaction's is_predatado_data
 * attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoPredatadoData extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoPredatadoData() {
        super("Data do pré-datado", "is_predatado_data");
    }
}
