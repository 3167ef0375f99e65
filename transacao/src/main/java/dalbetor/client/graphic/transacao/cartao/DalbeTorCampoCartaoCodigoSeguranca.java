/*
 * Text field bound to is_codigo_seguranca of the card data, which is chosen by the "cartao."
 * prefix.
 */
package dalbetor.client.graphic.transacao.cartao;

public class DalbeTorCampoCartaoCodigoSeguranca extends dalbetor.client.graphic.transacao.DalbeTorCampoGenerico {
    public DalbeTorCampoCartaoCodigoSeguranca() {
        super("Código de segurança", "cartao.is_codigo_seguranca");
    }
}
