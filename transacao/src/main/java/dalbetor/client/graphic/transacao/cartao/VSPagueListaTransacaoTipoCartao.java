/*
 * Drop-down "Tipo de cartão" offering "Chip", "Tarja", "Digitado" or "Contactless" for the
 * transaction's is_tipo_cartao.
 */
package dalbetor.client.graphic.transacao.cartao;

public class VSPagueListaTransacaoTipoCartao extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueListaTransacaoTipoCartao() {
        super("Tipo de cartão", "is_tipo_cartao", null, "Chip", "Tarja", "Digitado", "Contactless");
    }
}
