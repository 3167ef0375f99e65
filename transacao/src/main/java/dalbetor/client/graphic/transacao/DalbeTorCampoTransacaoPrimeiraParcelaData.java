/*
 * Text field labelled "Data da primeira parcela", bound to the transaction's
 * is_primeira_parcela_data attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoPrimeiraParcelaData extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoPrimeiraParcelaData() {
        super("Data da primeira parcela", "is_primeira_parcela_data");
    }
}
