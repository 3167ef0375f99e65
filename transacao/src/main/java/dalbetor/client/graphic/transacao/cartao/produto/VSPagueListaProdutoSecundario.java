/*
 * Drop-down "Produto secundário" with the same options as the main product, but writing its own
 * is_produto_secundario attribute.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueListaProdutoSecundario extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueListaProdutoSecundario() {
        super("Produto secundário", "is_produto_secundario", null, "Combustivel", "Alimentacao", "Outros");
    }
}
