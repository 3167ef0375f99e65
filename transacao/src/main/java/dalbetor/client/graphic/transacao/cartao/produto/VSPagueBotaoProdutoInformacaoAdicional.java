/*
 * Button "Informação adicional" whose click edits the transaction's
 * is_produto_informacao_adicional in an input dialog.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueBotaoProdutoInformacaoAdicional extends dalbetor.client.graphic.transacao.DalbeTorBotaoGenerico {
    public VSPagueBotaoProdutoInformacaoAdicional() {
        super("Informação adicional", "is_produto_informacao_adicional");
    }
}
