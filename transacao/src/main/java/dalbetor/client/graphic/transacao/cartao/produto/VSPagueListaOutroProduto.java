/*
 * Drop-down "Outro produto" with a blank entry, "Sim" and "Nao", bound to is_produto_outro.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueListaOutroProduto extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueListaOutroProduto() {
        super("Outro produto", "is_produto_outro", null, "Sim", "Nao");
    }
}
