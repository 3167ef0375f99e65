/*
 * The constructor connects at once, and the first object read from the socket must be a
 * DalbeTorConfiguracaoData before anything else happens. After that, a daemon reader thread loops
 * on readObject: a later configuration replaces the volatile io_configuracao, and every other
 * object goes into io_recebidos, which transactionReceive drains with a time limit. When a read
 * fails, the thread sets ib_desconectado and queues a ClientDisconnectedServer, so a waiting
 * receive fails at once instead of running out its time. consultarDigitalPagar reconnects when
 * that flag is set. All writes go through the synchronized Enviar.
 */
package dalbetor.client.interaction;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import lib.type.VBIDatetime;

import dalbetor.automation.VSPagueClientAutomationInteractionDriver;
import dalbetor.common.DalbeTorClientUtil;
import dalbetor.exception.ClientDisconnectedServer;
import dalbetor.exception.DalbeTorClientException;
import dalbetor.structure.DalbeTorConfiguracaoData;
import dalbetor.structure.DalbeTorTransacao;

/**
 * The connection to the TEF server, Java serialization over one socket. A reader thread keeps the
 * configuration that the server sends and queues the rest.
 */
public class DalbeTorClientToServer {
    public final VSPagueClientAutomationInteractionDriver io_client_automation_interaction = new VSPagueClientAutomationInteractionDriver(this);
    private final String is_host;
    private final int in_porta;
    private final LinkedBlockingQueue<Object> io_recebidos = new LinkedBlockingQueue<>();
    private ObjectOutputStream io_saida;
    private volatile DalbeTorConfiguracaoData io_configuracao;
    private volatile boolean ib_desconectado;

    public DalbeTorClientToServer(String as_host, int an_porta) throws IOException, ClassNotFoundException {
        is_host = as_host;
        in_porta = an_porta;
        Conectar();
    }

    // The server sends its configuration first
    private void Conectar() throws IOException, ClassNotFoundException {
        Socket lo_socket = new Socket(is_host, in_porta);
        // The output stream is created and flushed before the input stream. The ObjectInputStream
        // constructor blocks until it has read the peer's stream header, so creating the input
        // first on both ends would leave each side waiting on the other.
        io_saida = new ObjectOutputStream(lo_socket.getOutputStream());
        io_saida.flush();
        ObjectInputStream lo_entrada = new ObjectInputStream(lo_socket.getInputStream());
        // Throws ClassCastException if the first object is not a configuration, and then no reader
        // thread is started.
        io_configuracao = (DalbeTorConfiguracaoData) lo_entrada.readObject();
        ib_desconectado = false;
        // The lambda keeps this connection's own input stream. A reconnect starts a new thread
        // with a new stream, but io_recebidos is the same queue across connections.
        Thread lo_leitor = new Thread(() -> {
            try {
                while (true) {
                    Object lo_objeto = lo_entrada.readObject();
                    if (lo_objeto instanceof DalbeTorConfiguracaoData) {
                        io_configuracao = (DalbeTorConfiguracaoData) lo_objeto;
                    } else {
                        io_recebidos.add(lo_objeto);
                    }
                }
            } catch (IOException | ClassNotFoundException ex) {
                // The flag is set before the marker is queued, so a caller that takes the marker
                // already sees ib_desconectado as true.
                ib_desconectado = true;
                io_recebidos.add(new ClientDisconnectedServer(ex));
            }
        });
        // As a daemon, the blocked reader does not keep the JVM alive after the other threads end.
        lo_leitor.setDaemon(true);
        lo_leitor.start();
    }

    public DalbeTorConfiguracaoData ParameterInformationGet() {
        return io_configuracao;
    }

    // The reader thread keeps the answer
    public void configuraTransacao() throws DalbeTorClientException {
        Enviar("configuracao");
    }

    public void TransactionSend(DalbeTorTransacao ao_transacao) throws DalbeTorClientException {
        Enviar(ao_transacao);
    }

    /**
     * Being synchronized keeps the configuration request and transaction sends from different
     * threads from mixing their bytes on io_saida.
     */
    private synchronized void Enviar(Object ao_objeto) throws DalbeTorClientException {
        try {
            // The same object is sent again after it changes
            io_saida.reset();
            io_saida.writeObject(ao_objeto);
            io_saida.flush();
        } catch (IOException ex) {
            throw Erro("Falha ao enviar ao servidor", new ClientDisconnectedServer(ex));
        }
    }

    public DalbeTorTransacao transactionReceive(String as_tipo, String as_service, int an_timeout) throws DalbeTorClientException, InterruptedException {
        // Returns null once an_timeout milliseconds pass with nothing queued; for example, 2000
        // waits up to two seconds. as_tipo and as_service are only used in the error text.
        Object lo_recebido = io_recebidos.poll(an_timeout, TimeUnit.MILLISECONDS);
        if (lo_recebido == null) {
            throw new DalbeTorClientException("Tempo esgotado aguardando a resposta de " + as_service + " \"" + as_tipo + "\"");
        }
        if (lo_recebido instanceof ClientDisconnectedServer) {
            throw Erro("Conexão com o servidor perdida", (ClientDisconnectedServer) lo_recebido);
        }
        // Any queued object that is neither the disconnect marker nor a DalbeTorTransacao makes
        // this cast throw ClassCastException.
        DalbeTorTransacao lo_transacao = (DalbeTorTransacao) lo_recebido;
        // Stamps the time the client took the answer from the queue, not the time the socket
        // delivered it.
        lo_transacao.id_client_recebido_data_hora = new VBIDatetime();
        return lo_transacao;
    }

    /**
     * Asks for the state of a digital payment after a lost connection ("EX") or a time-out ("TO").
     */
    public void consultarDigitalPagar(DalbeTorTransacao ao_transacao, String as_tipo) throws Exception {
        // Reconnecting opens a new socket, reads a fresh configuration and starts a new reader
        // before the query is sent.
        if (ib_desconectado) {
            Conectar();
        }
        // The query copies the network, sequential number and NSU from the original, so the server
        // can find that payment; for example, as_tipo "TO" is sent as is_resposta.
        DalbeTorTransacao lo_consulta = new DalbeTorTransacao();
        lo_consulta.is_tipo = DalbeTorClientUtil.TRANSACAO_TIPO_DIGITAL_CONSULTAR;
        lo_consulta.is_tipo_original = ao_transacao.is_tipo;
        lo_consulta.is_resposta = as_tipo;
        lo_consulta.is_rede = ao_transacao.is_rede;
        lo_consulta.in_sequencial = ao_transacao.in_sequencial;
        lo_consulta.in_nsu = ao_transacao.in_nsu;
        TransactionSend(lo_consulta);
    }

    /**
     * Wraps the disconnect as the cause, so callers catch one exception type and still reach the
     * underlying IOException.
     */
    private static DalbeTorClientException Erro(String as_mensagem, ClientDisconnectedServer ao_causa) {
        DalbeTorClientException lo_erro = new DalbeTorClientException(as_mensagem);
        lo_erro.initCause(ao_causa);
        return lo_erro;
    }
}
