/*
 * Text field labelled "Taxa de serviço", bound to the transaction's is_taxa_servico_valor
 * attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoTaxaServicoValor extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoTaxaServicoValor() {
        super("Taxa de serviço", "is_taxa_servico_valor");
    }
}
