/*
 * Drop-down "Financiado" writing "Loja", "Administradora" or, for the blank entry, null to
 * is_financiado.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorListaTransacaoFinanciado extends DalbeTorListaGenerico {
    public DalbeTorListaTransacaoFinanciado() {
        super("Financiado", "is_financiado", null, "Loja", "Administradora");
    }
}
