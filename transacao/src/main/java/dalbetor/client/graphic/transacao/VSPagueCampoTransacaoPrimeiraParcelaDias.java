/*
 * Text field labelled "Dias até a primeira parcela", bound to the transaction's
 * is_primeira_parcela_dias attribute.
 */
package dalbetor.client.graphic.transacao;

public class VSPagueCampoTransacaoPrimeiraParcelaDias extends DalbeTorCampoGenerico {
    public VSPagueCampoTransacaoPrimeiraParcelaDias() {
        super("Dias até a primeira parcela", "is_primeira_parcela_dias");
    }
}
