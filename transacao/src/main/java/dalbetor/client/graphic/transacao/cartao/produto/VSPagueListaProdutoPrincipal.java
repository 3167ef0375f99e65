/*
 * Drop-down "Produto principal" offering "Combustivel", "Alimentacao" or "Outros" for the
 * transaction's is_produto_principal attribute.
 */
package dalbetor.client.graphic.transacao.cartao.produto;

public class VSPagueListaProdutoPrincipal extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueListaProdutoPrincipal() {
        super("Produto principal", "is_produto_principal", null, "Combustivel", "Alimentacao", "Outros");
    }
}
