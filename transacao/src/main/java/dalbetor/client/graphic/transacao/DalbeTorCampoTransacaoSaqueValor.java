/*
 * Text field labelled "Valor do saque", bound to the transaction's is_saque_valor attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoSaqueValor extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoSaqueValor() {
        super("Valor do saque", "is_saque_valor");
    }
}
