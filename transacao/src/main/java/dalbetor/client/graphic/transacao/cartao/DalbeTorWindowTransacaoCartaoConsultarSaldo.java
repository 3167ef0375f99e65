/*
 * Builds the card balance-query window and passes a fixed list of identification, card,
 * service-fee, address and CPF fields plus a process button to
 * DalbeTorWindowTransacaoCartaoProcessar. Its Inicializar makes sure the parameters carry card
 * data, logs whether the PIN pad and the configured entry types support contactless, and registers
 * the window for hidden operation. It then calls the parent override, which prepends its extra
 * components unless the transaction is a cancellation, configures the whole list and hands it to
 * the base window.
 */
package dalbetor.client.graphic.transacao.cartao;

import dalbetor.client.graphic.DalbeTorClient;
import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.graphic.transacao.VSPagueConfiguraTransacao;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoCPF;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoApto;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoBairro;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoBloco;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoCEP;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoComplemento;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoCompleto;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoNumero;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoTaxaServicoValor;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoProduto;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueBotaoProdutoInformacaoAdicional;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.structure.DalbeTorConfiguracaoPesquisar;
import dalbetor.structure.DalbeTorTransacao;

/**
 * @brief Janela que centraliza o processamento de transacao de saldo.
 */
public final class DalbeTorWindowTransacaoCartaoConsultarSaldo extends DalbeTorWindowTransacaoCartaoProcessar {

    public DalbeTorWindowTransacaoCartaoConsultarSaldo(final DalbeTorClientTransactionManager ao_transaction_manager, final DalbeTorTransacao ao_parameters) {
        super("Consulta saldo",
                new DalbeTorTransacaoComponenteManipular[]{
                    // campos de identificacao
                    new VSPagueCampoCartaoNumero(),
                    new VSPagueConfiguraTransacao(),
                    new DalbeTorListaTransacaoProduto(),
                    // campos do cartao
                    new DalbeTorCampoCartaoValidade(),
                    new DalbeTorCampoCartaoCodigoSeguranca(),
                    // Taxa de Servico
                    new DalbeTorCampoTransacaoTaxaServicoValor(),
                    new DalbeTorCampoTransacaoEnderecoCompleto(),
                    new DalbeTorCampoTransacaoEnderecoNumero(),
                    new DalbeTorCampoTransacaoEnderecoComplemento(),
                    new DalbeTorCampoTransacaoEnderecoApto(),
                    new DalbeTorCampoTransacaoEnderecoBloco(),
                    new DalbeTorCampoTransacaoEnderecoCEP(),
                    new DalbeTorCampoTransacaoEnderecoBairro(),
                    new DalbeTorCampoTransacaoCPF(),
                    new VSPagueBotaoProdutoInformacaoAdicional(),
                    new DalbeTorBotaoCartaoProcessar()
                }, ao_transaction_manager, ao_parameters);

        // This registration runs right after the parent constructor returns and checks only
        // visibility; Inicializar repeats it and also covers the hidden-TEF case.
        if (!DalbeTorClient.VISIBLE) {
            this.io_transaction_manager.io_wn_processar = this;
        }

    }

    @Override
    protected void Inicializar(final DalbeTorTransacaoComponenteManipular[] ao_lista_componentes) throws IllegalStateException {
        // Card data is instantiated only when parameters exist without it; the parent override
        // checks again and then finds it present.
        if (this.io_parameters != null && this.io_parameters.TransacaoCartaoGet() == null)
        {
            this.io_parameters.TransacaoCartaoInstanciar();
        }

        // These checks only write log lines, and no result from them is stored here.
        try {
            // PinpadGet is tested for null first, so a client without a PIN pad never reads the
            // hardware flag.
            if (this.io_client.PinpadGet() != null && this.io_client.PinpadGet().ib_pinpad_hardware_contactless) {
                LOGGER.info("O PIN-Pad tem hardware Contactless");
            }

            if (this.io_transaction_manager.DatastoreGet().CartaoEntradaTipoDisponivel().contains("Contactless")) {
                LOGGER.info("Há mapas de bits Contactless");
            }
        } catch (DalbeTorConfiguracaoPesquisar.DalbeTorConfiguracaoPesquisarException ex) {
            // A failed configuration lookup is logged and initialization carries on.
            LOGGER.error("erro na pesquisa de configuracao", ex);
        }

        if (!DalbeTorClient.VISIBLE || this.io_transaction_manager.isTefOculto()) {
            this.io_transaction_manager.io_wn_processar = this;
        }

        // This goes through the parent override, not InicializarInterno, so the five extra
        // components are prepended unless the manager's transaction type is cancellation. For
        // example, the 16 components above become 21 to configure.
        super.Inicializar(ao_lista_componentes);
    }
}
