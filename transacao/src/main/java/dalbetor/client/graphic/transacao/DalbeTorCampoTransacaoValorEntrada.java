/*
 * Text field labelled "Valor de entrada", bound to the transaction's is_valor_entrada attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoValorEntrada extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoValorEntrada() {
        super("Valor de entrada", "is_valor_entrada");
    }
}
