/*
 * Holds what one client session shares: the client, the server connection, one progress window,
 * the transaction in progress, and a DalbeTorConfiguracaoPesquisar reading from the same
 * connection. The progress window may be shown only when DalbeTorClient.VISIBLE is true and the
 * dalbetor.tef.oculto property is not set to true.
 */
package dalbetor.client.interaction;

import lib.graphic.window.VeSWindowProgress;

import dalbetor.client.graphic.DalbeTorClient;
import dalbetor.client.graphic.transacao.DalbeTorWindowTransacaoProcessar;
import dalbetor.structure.DalbeTorConfiguracaoPesquisar;
import dalbetor.structure.DalbeTorTransacao;

public class DalbeTorClientTransactionManager {
    public final DalbeTorClient io_client;
    public final DalbeTorClientToServer io_client_to_server;
    public final VeSWindowProgress io_wn_progress;
    // The window to process at once, set when no window is shown
    public DalbeTorWindowTransacaoProcessar io_wn_processar;
    private final DalbeTorConfiguracaoPesquisar io_datastore;
    private DalbeTorTransacao io_transacao;

    public DalbeTorClientTransactionManager(DalbeTorClient ao_client, DalbeTorClientToServer ao_client_to_server) {
        io_client = ao_client;
        io_client_to_server = ao_client_to_server;
        io_datastore = new DalbeTorConfiguracaoPesquisar(ao_client_to_server);
        // Visibility is decided once, here; changing the property or VISIBLE afterwards does not
        // affect this window.
        io_wn_progress = new VeSWindowProgress("Processando...", DalbeTorClient.VISIBLE && !isTefOculto());
    }

    public DalbeTorTransacao TransactionGet() {
        return io_transacao;
    }

    public void TransactionSet(DalbeTorTransacao ao_transacao) {
        io_transacao = ao_transacao;
    }

    public DalbeTorConfiguracaoPesquisar DatastoreGet() {
        return io_datastore;
    }

    // Setting dalbetor.tef.oculto
    public boolean isTefOculto() {
        // Boolean.getBoolean is true only when the system property equals "true", ignoring case;
        // when it is missing or has any other value, the result is false.
        return Boolean.getBoolean("dalbetor.tef.oculto");
    }

    public String getTransactionId() {
        // A transaction of type "Digital Pagar" with sequential number 3 gives "[Digital Pagar
        // 3]". This throws NullPointerException if no transaction has been set yet.
        return "[" + io_transacao.is_tipo + " " + io_transacao.in_sequencial + "]";
    }
}
