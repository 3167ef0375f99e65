/*
 * Text field labelled "Valor", bound to the transaction's is_valor attribute; each edit writes it.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorCampoTransacaoValor extends DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoValor() {
        super("Valor", "is_valor");
    }
}
