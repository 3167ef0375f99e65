/*
 * Text field for is_cartao_via, stored on the transaction rather than on the card data.
 */
package dalbetor.client.graphic.transacao.cartao;

public class DalbeTorCampoTransacaoCartaoVia extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoTransacaoCartaoVia() {
        super("Via do cartão", "is_cartao_via");
    }
}
