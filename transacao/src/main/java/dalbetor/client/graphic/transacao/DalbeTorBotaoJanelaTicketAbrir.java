/*
 * Button labelled "Ticket" whose click edits the transaction's is_ticket value in an input dialog.
 */
package dalbetor.client.graphic.transacao;

public class DalbeTorBotaoJanelaTicketAbrir extends DalbeTorBotaoGenerico {
    public DalbeTorBotaoJanelaTicketAbrir() {
        super("Ticket", "is_ticket");
    }
}
