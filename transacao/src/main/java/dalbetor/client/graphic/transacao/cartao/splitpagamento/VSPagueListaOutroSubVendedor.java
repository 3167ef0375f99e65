/*
 * Passes the label "Outro subvendedor", the key "is_split_sub_vendedor_outro", null, and the
 * choices "Sim" and "Nao" to DalbeTorListaGenerico.
 */
package dalbetor.client.graphic.transacao.cartao.splitpagamento;

public class VSPagueListaOutroSubVendedor extends dalbetor.client.graphic.transacao.DalbeTorListaGenerico {
    public VSPagueListaOutroSubVendedor() {
        super("Outro subvendedor", "is_split_sub_vendedor_outro", null, "Sim", "Nao");
    }
}
