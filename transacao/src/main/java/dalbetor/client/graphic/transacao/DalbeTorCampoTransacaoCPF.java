/*
 * Text field labelled "CPF", bound to the transaction's is_cpf attribute.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoCPF extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoCPF() {
        super("CPF", "is_cpf");
    }
}
