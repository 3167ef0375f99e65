/*
 * Text field labelled "Valor da primeira parcela", bound to the transaction's
 * is_primeira_parcela_valor attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoPrimeiraParcelaValor extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoPrimeiraParcelaValor() {
        super("Valor da primeira parcela", "is_primeira_parcela_valor");
    }
}
