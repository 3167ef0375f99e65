/*
 * Text field for the card data's is_numero, taken from TransacaoCartaoInstanciar when the
 * transaction has no card data yet.
 */
package dalbetor.client.graphic.transacao.cartao;

public class VSPagueCampoCartaoNumero extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public VSPagueCampoCartaoNumero() {
        super("Número do cartão", "cartao.is_numero");
    }
}
