/*
 * Drop-down "Garantia" with a blank entry plus "Sim" and "Nao", bound to is_garantia.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorListaTransacaoGarantia extends DalbeTorListaGenerico {
    public DalbeTorListaTransacaoGarantia() {
        super("Garantia", "is_garantia", null, "Sim", "Nao");
    }
}
