/*
 * Entry point that builds a transaction from the command-line arguments, stores it in the
 * transaction manager, and opens the processing window that matches its type. The constructor
 * creates the manager over a DalbeTorClientToServer built from the host and port settings, and any
 * exception there ends start-up. main then either runs processing on its own thread and exits,
 * when the manager's io_wn_processar is set, or shows the window and exits once that window is
 * closed.
 */
package dalbetor.client.graphic;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import dalbetor.client.graphic.transacao.DalbeTorCampoGenerico;
import dalbetor.client.graphic.transacao.DalbeTorWindowTransacaoProcessar;
import dalbetor.client.graphic.transacao.cartao.DalbeTorWindowContaCartaoProcessar;
import dalbetor.client.graphic.transacao.cartao.DalbeTorWindowTransacaoCartaoConsultarSaldo;
import dalbetor.client.graphic.transacao.cartao.DalbeTorWindowTransacaoCartaoProcessar;
import dalbetor.client.graphic.transacao.digital.VSPagueWindowTransacaoDigitalPagar;
import dalbetor.client.interaction.DalbeTorClientToServer;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.common.DalbeTorClientUtil;
import dalbetor.structure.DalbeTorTransacao;
import dalbetor.structure.DalbeTorTransacaoConta;
import dalbetor.stub.DalbeTorPinpadStub;

/**
 * The start: connects to the TEF server (settings dalbetor.host and dalbetor.porta) and opens the
 * window of the transaction type given.
 */
public class DalbeTorClient {
    // Setting dalbetor.visible: false makes a hidden client, which processes at once
    public static boolean VISIBLE = Boolean.parseBoolean(System.getProperty("dalbetor.visible", "true"));

    public final DalbeTorClientTransactionManager io_transaction_manager;
    /**
     * Terminal id, "01" unless the dalbetor.terminal setting gives another.
     */
    public final String is_terminal = System.getProperty("dalbetor.terminal", "01");
    private final DalbeTorPinpadStub io_pinpad = new DalbeTorPinpadStub();

    public DalbeTorClient() throws Exception {
        io_transaction_manager = new DalbeTorClientTransactionManager(this, new DalbeTorClientToServer(System.getProperty("dalbetor.host", "localhost"), Integer.getInteger("dalbetor.porta", 7070)));
    }

    public DalbeTorPinpadStub PinpadGet() {
        return io_pinpad;
    }

    /**
     * as_args: the transaction type, then name=value pairs set on the transaction; "cartao." names
     * its card data, "conta." its last bill (a name already set on it starts a new bill).
     */
    public DalbeTorWindowTransacaoProcessar JanelaAbrir(String[] as_args) throws Exception {
        DalbeTorTransacao lo_transacao = new DalbeTorTransacao();
        // An empty argument list throws ArrayIndexOutOfBoundsException here.
        lo_transacao.is_tipo = as_args[0];
        for (int ln_index = 1; ln_index < as_args.length; ln_index++) {
            // Limit 2 keeps any later '=' in the value: "a=b=c" gives name "a" and value "b=c". An
            // argument with no '=' has no ls_par[1] and throws.
            String[] ls_par = as_args[ln_index].split("=", 2);
            // Stays null for names that don't start with "conta.", so ValorSet gets no bill for
            // them.
            DalbeTorTransacaoConta lo_conta = null;
            if (ls_par[0].startsWith("conta.")) {
                lo_conta = lo_transacao.TransacaoContaUltimoGet();
                // Example: conta.x=1 conta.y=2 conta.x=3 fills one bill with x and y, then starts
                // a second bill for x=3.
                if (lo_conta == null || DalbeTorCampoGenerico.ValorGet(lo_transacao, lo_conta, ls_par[0]) != null) {
                    lo_conta = lo_transacao.TransacaoContaAdd();
                }
            }
            DalbeTorCampoGenerico.ValorSet(lo_transacao, lo_conta, ls_par[0], ls_par[1]);
        }
        // Stored before any window is built; the digital payment window receives only the manager,
        // so it can reach the transaction only this way.
        io_transaction_manager.TransactionSet(lo_transacao);
        switch (lo_transacao.is_tipo) {
            case DalbeTorClientUtil.TRANSACAO_TIPO_CARTAO_VENDER:
            case DalbeTorClientUtil.TRANSACAO_TIPO_ADMINISTRACAO_CANCELAR:
                // Sale and cancellation share one window class, told apart by the type passed in.
                return new DalbeTorWindowTransacaoCartaoProcessar(lo_transacao.is_tipo, io_transaction_manager, lo_transacao);
            case DalbeTorClientUtil.TRANSACAO_TIPO_CONTA_PAGAR:
                return new DalbeTorWindowContaCartaoProcessar(io_transaction_manager, lo_transacao, false);
            case DalbeTorClientUtil.TRANSACAO_TIPO_CARTAO_CONSULTAR_SALDO:
                return new DalbeTorWindowTransacaoCartaoConsultarSaldo(io_transaction_manager, lo_transacao);
            case DalbeTorClientUtil.TRANSACAO_TIPO_DIGITAL_PAGAR:
                return new VSPagueWindowTransacaoDigitalPagar(io_transaction_manager);
            default:
                throw new IllegalArgumentException("Tipo de transação desconhecido: " + lo_transacao.is_tipo);
        }
    }

    // The program ends when its transaction is done
    public static void main(String[] as_args) throws Exception {
        DalbeTorClient lo_client = new DalbeTorClient();
        DalbeTorWindowTransacaoProcessar lo_window = lo_client.JanelaAbrir(as_args);
        // Processar runs on the main thread here, and the JVM exits as soon as it returns.
        if (lo_client.io_transaction_manager.io_wn_processar != null) {
            lo_client.io_transaction_manager.io_wn_processar.Processar();
            System.exit(0);
        }
        // windowClosed fires after dispose, which the processing button calls once it finishes for
        // a visible client.
        lo_window.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent ao_evento) {
                System.exit(0);
            }
        });
        lo_window.setVisible(true);
    }
}
