/*
 * Text field labelled "Taxa de embarque", bound to the transaction's is_taxa_embarque_valor
 * attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoTaxaEmbarqueValor extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoTaxaEmbarqueValor() {
        super("Taxa de embarque", "is_taxa_embarque_valor");
    }
}
