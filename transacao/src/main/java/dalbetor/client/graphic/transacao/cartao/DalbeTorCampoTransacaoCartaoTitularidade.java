/*
 * Text field for is_cartao_titularidade; because it lacks the "cartao." prefix, the value is
 * stored on the transaction itself.
 */
package dalbetor.client.graphic.transacao.cartao;

public class DalbeTorCampoTransacaoCartaoTitularidade extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoCartaoTitularidade() {
        super("Titularidade do cartão", "is_cartao_titularidade");
    }
}
