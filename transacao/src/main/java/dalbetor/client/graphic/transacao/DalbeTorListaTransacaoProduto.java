/*
 * Drop-down "Produto" offering "Credito", "Debito", "Voucher" and "Private Label" for is_produto.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorListaTransacaoProduto extends DalbeTorListaGenerico {
    public DalbeTorListaTransacaoProduto() {
        super("Produto", "is_produto", null, "Credito", "Debito", "Voucher", "Private Label");
    }
}
