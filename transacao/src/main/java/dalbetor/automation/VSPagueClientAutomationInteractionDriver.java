/*
 * Prints each reply to standard output and, when a wait is given, asks for confirmation and sends
 * the chosen leg back through the client-to-server link. A daemon thread started by the
 * constructor moves every trimmed input line into a queue, so Send can wait with a timeout instead
 * of blocking on the stream. Lines typed before a question stay queued and answer later questions
 * in order.
 */
package dalbetor.automation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lib.type.VeSInteger;

import dalbetor.client.interaction.DalbeTorClientToServer;
import dalbetor.structure.DalbeTorTransacao;

/**
 * The automation here is the terminal: replies and receipts go to standard output, and the
 * confirmation of an approved transaction is read from standard input.
 */
public class VSPagueClientAutomationInteractionDriver {
    private static final Logger LOGGER = LoggerFactory.getLogger(VSPagueClientAutomationInteractionDriver.class);
    private final DalbeTorClientToServer io_client_to_server;
    // Lines of standard input; an empty one at its end
    private final LinkedBlockingQueue<String> io_linhas = new LinkedBlockingQueue<>();

    public VSPagueClientAutomationInteractionDriver(DalbeTorClientToServer ao_client_to_server) {
        io_client_to_server = ao_client_to_server;
        BufferedReader lo_entrada = new BufferedReader(new InputStreamReader(System.in));
        Thread lo_leitor = new Thread(() -> {
            try {
                for (String ls_linha; (ls_linha = lo_entrada.readLine()) != null;) {
                    io_linhas.add(ls_linha.trim());
                }
            } catch (IOException ex) {
                LOGGER.error("falha ao ler a entrada padrao", ex);
            }
            // Queued once input ends or reading fails, so the next poll returns at once with a
            // non-"1" answer, leg 3, instead of waiting out its time.
            io_linhas.add("");
        });
        // Daemon, so a thread blocked reading standard input doesn't keep the JVM alive.
        lo_leitor.setDaemon(true);
        lo_leitor.start();
    }

    // With a wait (ms): leg 2 when the automation answers "1" in time, else leg 3
    public void Send(DalbeTorClientToAutomation ao_send, Integer an_espera, boolean ab_comprovante, DalbeTorTransacao ao_transacao, Throwable ao_throwable) {
        System.out.println("retorno: " + ao_send.automacao_coleta_retorno);
        System.out.println("mensagem: " + String.join(" ", ao_send.automacao_coleta_mensagem));
        if (ao_send.automacao_coleta_opcao != null) {
            System.out.println("opcao: " + String.join(" ", ao_send.automacao_coleta_opcao));
        }
        if (ab_comprovante && ao_transacao != null && ao_transacao.is_comprovante_primeira_via != null) {
            System.out.println(ao_transacao.is_comprovante_primeira_via);
        }
        // With no wait nothing is asked and no leg is sent.
        if (an_espera == null) {
            return;
        }
        System.out.println("Confirmar a transacao? (1 = sim)");
        try {
            // A timeout (poll gives null), an empty line or any other text gives leg 3. With
            // an_espera 120000 it waits at most two minutes.
            ao_transacao.in_perna = new VeSInteger("1".equals(io_linhas.poll(an_espera, TimeUnit.MILLISECONDS)) ? 2L : 3L);
            // Sends the same transaction object back with only its leg changed; a failure here is
            // logged, not thrown.
            io_client_to_server.TransactionSend(ao_transacao);
        } catch (Exception ex) {
            LOGGER.error("falha ao confirmar a transacao", ex);
        }
    }
}
