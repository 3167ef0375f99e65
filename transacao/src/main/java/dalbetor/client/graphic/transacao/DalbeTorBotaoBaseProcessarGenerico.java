/*
 * Swing button whose click runs Processar on a new thread, which keeps the network wait off the
 * event thread. Processar shows the progress window and sends the transaction. When
 * ib_transaction_wait is set, it also waits for the reply, stores it in the manager, rethrows any
 * problem the server recorded, and marks an approval on reply code "000". It then reports to the
 * automation and, for a visible client, shows a dialog and disposes the window. The flags hold
 * state between calls; the current transaction lives in the manager.
 */
package dalbetor.client.graphic.transacao;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import lib.graphic.window.VBIWindowMessage;
import lib.type.VeSException;
import lib.type.VeSInteger;

import dalbetor.automation.DalbeTorClientToAutomation;
import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.common.DalbeTorClientUtil;
import dalbetor.exception.DalbeTorProcessamentoException;
import dalbetor.structure.DalbeTorTransacao;
import dalbetor.structure.VBIMensagem;
import dalbetor.stub.DalbeTorPinpadStub;

/**
 * Processing button: sends the transaction and reports the outcome.
 */
public class DalbeTorBotaoBaseProcessarGenerico extends JButton implements DalbeTorTransacaoComponenteManipular {
    protected static final Logger LOGGER = LoggerFactory.getLogger(DalbeTorBotaoBaseProcessarGenerico.class);

    protected DalbeTorClientTransactionManager io_transaction_manager;
    /**
     * ib_transaction_wait is false unless set elsewhere, so by default nothing is received.
     * ib_transaction_send records that preparation ran, so a repeated Processar resends without
     * preparing again.
     */
    protected boolean ib_transaction_wait, ib_transaction_send, ib_transaction_received, ib_transacao_aprovada;
    /**
     * When false, a declined or failed outcome shows no dialog; approvals are shown either way.
     */
    private boolean ib_apresenta_mensagem_cancelada = true;

    public DalbeTorBotaoBaseProcessarGenerico() {
        super("Processar");
        setName("Processar");
        // Each click starts its own thread, so the blocking receive and the confirmation wait
        // don't freeze the interface.
        addActionListener(e -> new Thread(this::Processar).start());
    }

    @Override
    public void Configurar(DalbeTorClientTransactionManager ao_transaction_manager) {
        io_transaction_manager = ao_transaction_manager;
    }

    public void setApresentaMensagemCancelada(boolean ab_apresenta) {
        ib_apresenta_mensagem_cancelada = ab_apresenta;
    }

    public void Processar() {
        String ls_mensagem = null;
        Throwable lo_erro = null;
        try {
            // Hidden again in the finally block, whether sending succeeds or throws.
            io_transaction_manager.io_wn_progress.VisibleSet(true);
            TransactionToServerSendAndReceive();
            // Reads the manager's transaction: the reply when one was received, otherwise the
            // transaction as sent.
            ls_mensagem = ParametersGet().is_resposta_video;
        } catch (Exception ex) {
            LOGGER.error("{} erro no processamento", io_transaction_manager.getTransactionId(), ex);
            lo_erro = ex;
            // Cleared because an exception can come after approval was set, for example from
            // TransacaoMensagemAutorizacaoSet.
            ib_transacao_aprovada = false;
        } finally {
            io_transaction_manager.io_wn_progress.VisibleSet(false);
        }
        if (isCollect()) {
            DadoColetar(ls_mensagem, lo_erro);
        }
        // A visible client shows the outcome
        if (io_transaction_manager.io_wn_progress.ib_mostrar) {
            if (ib_transacao_aprovada || ib_apresenta_mensagem_cancelada) {
                // Shows the reply text, or the error's message when there is no reply text.
                JOptionPane.showMessageDialog(this, ls_mensagem != null ? ls_mensagem : VeSException.MessageGet(lo_erro));
            }
            // The transaction is done
            SwingUtilities.getWindowAncestor(this).dispose();
        }
    }

    // Prepares the transaction unless it was already sent
    protected void TransactionToServerSendAndReceive() throws Exception {
        // Reset first, so a failed or non-waiting run never keeps an earlier approval.
        ib_transacao_aprovada = false;
        DalbeTorTransacao lo_transacao = io_transaction_manager.TransactionGet();
        // The three datastore steps run in this order and only before the first send; later calls
        // send the same transaction as it is.
        if (!ib_transaction_send) {
            io_transaction_manager.DatastoreGet().Reset(lo_transacao);
            io_transaction_manager.DatastoreGet().TransacaoTipoFiltrar(lo_transacao.is_tipo);
            io_transaction_manager.DatastoreGet().TransacaoFinalizar(io_transaction_manager.io_client, io_transaction_manager.io_client.PinpadGet());
        }
        io_transaction_manager.io_client_to_server.TransactionSend(lo_transacao);
        ib_transaction_send = true;
        if (ib_transaction_wait) {
            VeSInteger lo_timeout = io_transaction_manager.DatastoreGet().ValorLojaRedeConfiguracaoGet().io_configuracao.in_timeout;
            // The timeout is in milliseconds: the configured seconds times 1000, or 120000 when
            // none is set. A setting of 30 gives 30000.
            DalbeTorTransacao lo_resposta = io_transaction_manager.io_client_to_server.transactionReceive(lo_transacao.is_tipo, DalbeTorClientUtil.SERVICE_DALBETOR_TRANSACAO, (lo_timeout == null ? 120 : lo_timeout.intValue()) * 1000);
            // From here on ParametersGet returns the reply, not the transaction that was sent.
            io_transaction_manager.TransactionSet(lo_resposta);
            ib_transaction_received = true;
            // Checked before approval is decided, so a reply carrying a problem is never marked
            // approved, even with code "000".
            TransactionReceivedVerify();
            // Only "000" approves; any other code, null included, does not.
            ib_transacao_aprovada = "000".equals(lo_resposta.is_resposta);
            TransacaoMensagemAutorizacaoSet();
        }
    }

    protected void TransactionReceivedVerify() throws Exception {
        if (ParametersGet().io_problem != null) {
            throw new DalbeTorProcessamentoException(ParametersGet().io_problem);
        }
    }

    // The reply's message on the PIN-pad
    protected void TransacaoMensagemAutorizacaoSet() throws Exception {
        DalbeTorPinpadStub lo_pinpad = io_transaction_manager.io_client.PinpadGet();
        // Skipped when there is no PIN-pad, when it is not connected, or when the reply has no
        // display text.
        if (lo_pinpad != null && lo_pinpad.Connected() && ParametersGet().is_resposta_video != null) {
            lo_pinpad.PP_Display(lo_pinpad.DisplayFormatar(ParametersGet().is_resposta_video));
        }
    }

    /**
     * Subclasses can return false to skip reporting to the automation.
     */
    public boolean isCollect() {
        return true;
    }

    // An approval (never with a throwable: Processar clears it) waits for the automation's confirmation
    public void DadoColetar(String as_mensagem_video, Throwable ao_throwable) {
        // Message priority: the reply text, then the error message, otherwise null.
        DalbeTorClientToAutomation lo_automation_send = new DalbeTorClientToAutomation(as_mensagem_video != null ? as_mensagem_video : ao_throwable != null ? VeSException.MessageGet(ao_throwable) : null);
        lo_automation_send.automacao_coleta_retorno = ib_transacao_aprovada ? DalbeTorClientUtil.RETURN_CODE_SUCESS_CONFIRMATION : DalbeTorClientUtil.RETURN_CODE_ERROR_INDEFINED;
        lo_automation_send.automacao_coleta_opcao = ib_transacao_aprovada ? new String[]{"1"} : null;
        // Approvals wait up to 120000 ms for confirmation; other outcomes pass a null wait, so the
        // driver only prints them.
        io_transaction_manager.io_client_to_server.io_client_automation_interaction.Send(lo_automation_send, ib_transacao_aprovada ? 120000 : null, true, ParametersGet(), ao_throwable);
    }

    // A hidden client takes the default option
    protected Object mensagemOperador(VBIMensagem ao_mensagem) {
        // A null default option is returned unchanged to the caller.
        return io_transaction_manager.io_wn_progress.ib_mostrar ? VBIWindowMessage.Mostrar(ao_mensagem) : ao_mensagem.io_opcao_padrao;
    }

    protected DalbeTorTransacao ParametersGet() {
        // The manager's current transaction, looked up on every call rather than kept by the
        // button.
        return io_transaction_manager.TransactionGet();
    }
}
