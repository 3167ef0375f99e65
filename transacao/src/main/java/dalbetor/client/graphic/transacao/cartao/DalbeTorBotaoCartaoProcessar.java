package dalbetor.client.graphic.transacao.cartao;

import dalbetor.client.graphic.transacao.DalbeTorBotaoBaseProcessarGenerico;

/**
 * Processing button of the card windows: waits for the server's reply.
 */
public class DalbeTorBotaoCartaoProcessar extends DalbeTorBotaoBaseProcessarGenerico {
    public DalbeTorBotaoCartaoProcessar() {
        ib_transaction_wait = true;
    }
}
