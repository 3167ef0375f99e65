/*
 * Drop-down "Primeira parcela" choosing "Data" or "Dias" for is_primeira_parcela; blank stores
 * null.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorListaTransacaoPrimeiraParcela extends DalbeTorListaGenerico {
    public DalbeTorListaTransacaoPrimeiraParcela() {
        super("Primeira parcela", "is_primeira_parcela", null, "Data", "Dias");
    }
}
