/*
 * Drop-down "Rede" listing five fixed network names, stored as chosen in is_rede.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorListaTransacaoRede extends DalbeTorListaGenerico {
    public DalbeTorListaTransacaoRede() {
        super("Rede", "is_rede", null, "Shipay", "Cielo", "Rede", "Getnet", "PicPay");
    }
}
