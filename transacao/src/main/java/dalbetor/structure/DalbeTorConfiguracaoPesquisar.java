/*
 * Reads parameters from the connection's latest DalbeTorConfiguracaoData on every call, so a
 * configuration the server pushes later takes effect at once. Each lookup tries "<tipo>.<nome>"
 * first and then falls back to "<nome>". The class also holds the current transaction and the type
 * filter. Reset sets the transaction and clears the filter, and StateGet and StateRecovery save
 * and restore that pair. TransacaoFinalizar numbers the transaction from a counter this instance
 * keeps.
 */
package dalbetor.structure;

import java.util.Arrays;
import java.util.List;

import lib.type.VeSInteger;

import dalbetor.client.graphic.DalbeTorClient;
import dalbetor.client.interaction.DalbeTorClientToServer;
import dalbetor.stub.DalbeTorPinpadStub;

/**
 * The datastore. Parameters of the filtered transaction type win over general ones.
 */
public class DalbeTorConfiguracaoPesquisar {
    private final DalbeTorClientToServer io_client_to_server;
    private DalbeTorTransacao io_transacao;
    private String is_tipo;
    private int in_sequencial;

    public DalbeTorConfiguracaoPesquisar(DalbeTorClientToServer ao_client_to_server) {
        io_client_to_server = ao_client_to_server;
    }

    private String ParametroGet(String as_nome) throws DalbeTorConfiguracaoPesquisarException {
        DalbeTorConfiguracaoData lo_configuracao = io_client_to_server.ParameterInformationGet();
        if (lo_configuracao == null) {
            throw new DalbeTorConfiguracaoPesquisarException("Nenhuma configuração recebida do servidor");
        }
        // With is_tipo "Digital Pagar" and the name "Timeout", this looks up "Digital
        // Pagar.Timeout" and then "Timeout". When no filter is set, concatenation gives the prefix
        // "null.", so the lookup in practice falls through to the plain name.
        String ls_valor = lo_configuracao.getParameterTable().get(is_tipo + "." + as_nome);
        return ls_valor != null ? ls_valor : lo_configuracao.getParameterTable().get(as_nome);
    }

    public List<String> CartaoEntradaTipoDisponivel() throws DalbeTorConfiguracaoPesquisarException {
        String ls_tipos = ParametroGet("CartaoEntradaTipo");
        // Splits on commas without trimming, so "A, B" gives "A" and " B". A missing parameter
        // gives an empty list. The list from Arrays.asList is fixed-size.
        return ls_tipos == null ? List.of() : Arrays.asList(ls_tipos.split(","));
    }

    // "Timeout.<rede>", else "Timeout"
    public DalbeTorValorLojaRedeConfiguracao ValorLojaRedeConfiguracaoGet() throws DalbeTorConfiguracaoPesquisarException {
        // With network "Shipay", the lookups go in this order: "<tipo>.Timeout.Shipay",
        // "Timeout.Shipay", then "<tipo>.Timeout" and "Timeout".
        String ls_timeout = ParametroGet("Timeout." + (io_transacao == null ? null : io_transacao.is_rede));
        if (ls_timeout == null) {
            ls_timeout = ParametroGet("Timeout");
        }
        DalbeTorValorLojaRedeConfiguracao lo_valor = new DalbeTorValorLojaRedeConfiguracao();
        // Stays null when no timeout is configured. A value that is not a whole number throws
        // NumberFormatException.
        lo_valor.io_configuracao.in_timeout = ls_timeout == null ? null : new VeSInteger(Long.parseLong(ls_timeout));
        return lo_valor;
    }

    public void Reset(DalbeTorTransacao ao_transacao) {
        io_transacao = ao_transacao;
        // Clearing the filter keeps the previous transaction's type from steering lookups for the
        // new one.
        is_tipo = null;
    }

    public void TransacaoTipoFiltrar(String as_tipo) {
        is_tipo = as_tipo;
    }

    public DalbeTorTransacao TransacaoGet() {
        return io_transacao;
    }

    public void TransacaoFinalizar(DalbeTorClient ao_client, DalbeTorPinpadStub ao_pinpad) {
        // Pre-increment, so the first transaction finalized gets 1 and the next gets 2. Reset does
        // not restart the counter.
        io_transacao.in_sequencial = new VeSInteger(++in_sequencial);
        io_transacao.is_terminal = ao_client.is_terminal;
    }

    public DalbeTorConfiguracaoPesquisarState StateGet() {
        // The record holds the same transaction reference, not a copy, so changes made after
        // StateGet show up after StateRecovery too.
        return new DalbeTorConfiguracaoPesquisarState(io_transacao, is_tipo);
    }

    public void StateRecovery(DalbeTorConfiguracaoPesquisarState ao_state) {
        io_transacao = ao_state.io_transacao();
        is_tipo = ao_state.is_tipo();
    }

    public record DalbeTorConfiguracaoPesquisarState(DalbeTorTransacao io_transacao, String is_tipo) {
    }

    public static class DalbeTorConfiguracaoPesquisarException extends Exception {
        public DalbeTorConfiguracaoPesquisarException(String as_mensagem) {
            super(as_mensagem);
        }
    }
}
