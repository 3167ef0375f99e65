/*
 * Sets up the generic card-transaction window on top of DalbeTorWindowTransacaoProcessar. The
 * constructors chain down to one that passes four fixed numbers, the transaction manager, optional
 * parameters and a component list, which defaults to the long list from ComponentesGet.
 * Inicializar makes sure the parameters hold card data, logs contactless support and prepends five
 * contactless, card-type and nataxa components unless the transaction is a cancellation. It then
 * configures every component with the manager, registers the window when running hidden and passes
 * the list to the base class. InicializarInterno lets subclasses reach the base class directly and
 * skip those steps.
 */
package dalbetor.client.graphic.transacao.cartao;

import lib.VeSUtil;

import dalbetor.client.graphic.DalbeTorClient;
import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.graphic.transacao.VSPagueCampoTransacaoNataxaParcelas;
import dalbetor.client.graphic.transacao.VSPagueCampoTransacaoPrimeiraParcelaDias;
import dalbetor.client.graphic.transacao.VSPagueCampoTransacaoValorContactless;
import dalbetor.client.graphic.transacao.VSPagueConfiguraTransacao;
import dalbetor.client.graphic.transacao.VSPagueListaTransacaoNataxaFinanciado;
import dalbetor.client.graphic.transacao.VSPagueListaTransacaoNataxaPagamento;
import dalbetor.client.graphic.transacao.DalbeTorBotaoJanelaTicketAbrir;
import dalbetor.client.graphic.transacao.DalbeTorCampoDataTransacaoOriginal;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoAutorizacao;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoCPF;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoDocumentoFiscal;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoDocumentoNumero;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoApto;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoBairro;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoBloco;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoCEP;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoComplemento;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoCompleto;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoEnderecoNumero;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoParcelas;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoPredatadoData;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoPrimeiraParcelaData;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoPrimeiraParcelaValor;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoSaqueValor;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoTaxaEmbarqueValor;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoTaxaServicoValor;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoValor;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoValorEntrada;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoFinanciado;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoGarantia;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoPagamento;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoPrimeiraParcela;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoProduto;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoRede;
import dalbetor.client.graphic.transacao.DalbeTorWindowTransacaoProcessar;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueBotaoProdutoInformacaoAdicional;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueCampoProdutoQuantidade;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueCampoProdutoTransacaoValorTotal;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueCampoProdutoValorPercentualImposto;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueCampoProdutoValorTotal;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueCampoProdutoValorUnitario;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueListaOutroProduto;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueListaProdutoAtividade;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueListaProdutoPrincipal;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueListaProdutoSecundario;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueCampoDescricaoItemSplitPagamento;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueCampoIdentificadorItemSplitPagamento;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueCampoIdentificadorSubVendedorSplitPagamento;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueCampoIdentificadorVendaSplitPagamento;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueCampoIdentificadorVendedorSplitPagamento;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueCampoPorcentagemTaxaItemSubVendedor;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueCampoValorItemSubVendedor;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueCampoValorSubVendedor;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueCampoValorTaxaItemSubVendedor;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueListaOutroItemSubVendedor;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueListaOutroSubVendedor;
import dalbetor.client.graphic.transacao.cartao.splitpagamento.VSPagueListaTransacaoComPagamentoSplit;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.common.DalbeTorClientUtil;
import dalbetor.structure.DalbeTorConfiguracaoPesquisar;
import dalbetor.structure.DalbeTorTransacao;

/**
 * Base card-transaction window. Subclasses pass their own component list through the four-argument
 * constructor, while the shorter constructors fall back to ComponentesGet.
 */
public class DalbeTorWindowTransacaoCartaoProcessar extends DalbeTorWindowTransacaoProcessar {
    public DalbeTorWindowTransacaoCartaoProcessar(String as_title, DalbeTorTransacaoComponenteManipular[] ao_component, DalbeTorClientTransactionManager ao_transaction_manager, DalbeTorTransacao ao_parameters) {
        // The four numbers are the same for every card window and go unchanged to
        // DalbeTorWindowTransacaoProcessar, together with the component list.
        super(as_title, 600, 50, 180, 10, ao_transaction_manager, ao_parameters, ao_component);
    }

    public DalbeTorWindowTransacaoCartaoProcessar(String as_title, DalbeTorClientTransactionManager ao_transaction_manager) {
        // No transaction parameters are passed, so Inicializar skips instantiating card data.
        this(as_title, ao_transaction_manager, null);
    }

    public DalbeTorWindowTransacaoCartaoProcessar(String as_title, DalbeTorClientTransactionManager ao_transaction_manager, DalbeTorTransacao ao_parameters) {
        // Every window built through this constructor gets the default list from ComponentesGet.
        this(as_title, ComponentesGet(), ao_transaction_manager, ao_parameters);
    }

    /**
     * Each call creates a new array and new component instances, except the routing field, which
     * comes from VSPagueCampoRoteamento.getComponente(). The list has 68 entries covering network,
     * card, address, value, product, installment, private label, original transaction, document,
     * query and split payment components, and it ends with the process button, which both
     * subclasses also put last.
     */
    protected static final DalbeTorTransacaoComponenteManipular[] ComponentesGet() {
        return new DalbeTorTransacaoComponenteManipular[]{new DalbeTorListaTransacaoRede(), new VSPagueCampoCartaoNumero(), VSPagueCampoRoteamento.getComponente(), new VSPagueConfiguraTransacao(), new DalbeTorListaTransacaoProduto(), new VSPagueListaTransacaoComPagamentoSplit(), new DalbeTorCampoTransacaoCartaoVia(), new DalbeTorCampoTransacaoCartaoTitularidade(), new DalbeTorCampoCartaoValidade(), new DalbeTorCampoCartaoCodigoSeguranca(), new DalbeTorCampoTransacaoEnderecoCompleto(), new DalbeTorCampoTransacaoEnderecoNumero(), new DalbeTorCampoTransacaoEnderecoComplemento(), new DalbeTorCampoTransacaoEnderecoApto(), new DalbeTorCampoTransacaoEnderecoBloco(), new DalbeTorCampoTransacaoEnderecoCEP(), new DalbeTorCampoTransacaoEnderecoBairro(), new DalbeTorCampoTransacaoCPF(), new DalbeTorCampoTransacaoValor(), new VSPagueListaProdutoAtividade(), new VSPagueListaProdutoPrincipal(), new VSPagueListaProdutoSecundario(), new VSPagueCampoProdutoQuantidade(), new VSPagueCampoProdutoValorUnitario(), new VSPagueCampoProdutoValorPercentualImposto(), new VSPagueCampoProdutoValorTotal(), new VSPagueListaOutroProduto(), new VSPagueCampoProdutoTransacaoValorTotal(), new VSPagueBotaoProdutoInformacaoAdicional(), new DalbeTorListaTransacaoPagamento(), new DalbeTorListaTransacaoFinanciado(), new DalbeTorCampoTransacaoParcelas(), new VSPagueClientTransacaoCartaoConsultaCrediario(), new VSPagueClientTransacaoCartaoConsultaCrediarioParcelas(), new DalbeTorCampoTransacaoTaxaEmbarqueValor(), new DalbeTorCampoTransacaoTaxaServicoValor(), new DalbeTorCampoTransacaoValorEntrada(), new DalbeTorCampoTransacaoPrimeiraParcelaValor(), new DalbeTorCampoTransacaoPrimeiraParcelaData(), new VSPagueCampoTransacaoPrimeiraParcelaDias(), new DalbeTorListaTransacaoPrimeiraParcela(), new DalbeTorCampoTransacaoPredatadoData(), new DalbeTorListaTransacaoGarantia(), new DalbeTorCampoTransacaoSaqueValor(), new DalbeTorCampoTransacaoPrivateLabelPlano(), new DalbeTorCampoTransacaoPrivateLabelCiclos(), new DalbeTorCampoTransacaoPrivateLabelNumeroItem(), new DalbeTorCampoDataTransacaoOriginal(), new DalbeTorCampoTransacaoAutorizacao(), new DalbeTorCampoTransacaoDocumentoNumero(), new DalbeTorCampoTransacaoDocumentoFiscal(), new DalbeTorBotaoJanelaTicketAbrir(), new VSPagueCampoBotaoConsultarGenerico(), new VSPagueListaTransacaoOpcao(), new VSPagueBotaoTransacaoQrCodeConsultar(), new VSPagueClientTransacaoCartaoConversaoMoeda(), new VSPagueCampoIdentificadorVendedorSplitPagamento(), new VSPagueCampoIdentificadorVendaSplitPagamento(), new VSPagueCampoIdentificadorSubVendedorSplitPagamento(), new VSPagueCampoValorSubVendedor(), new VSPagueCampoIdentificadorItemSplitPagamento(), new VSPagueCampoDescricaoItemSplitPagamento(), new VSPagueCampoValorItemSubVendedor(), new VSPagueCampoValorTaxaItemSubVendedor(), new VSPagueCampoPorcentagemTaxaItemSubVendedor(), new VSPagueListaOutroItemSubVendedor(), new VSPagueListaOutroSubVendedor(), new DalbeTorBotaoCartaoProcessar()};
    }

    @Override
    protected void Inicializar(DalbeTorTransacaoComponenteManipular[] ao_lista_componentes) throws IllegalStateException {
        // The cancellation check below reads the type from the manager's current transaction, not
        // from io_parameters.
        DalbeTorTransacao lo_transaction = this.io_transaction_manager.TransactionGet();
        DalbeTorTransacaoComponenteManipular[] lo_lista_componentes = ao_lista_componentes;
        // Card data is instantiated only when parameters were passed and lack it, so after a
        // subclass has already done this the step changes nothing.
        if (this.io_parameters != null && this.io_parameters.TransacaoCartaoGet() == null) {
            this.io_parameters.TransacaoCartaoInstanciar();
        }

        boolean lb_contactless = false;

        try {
            // Because && stops early, the datastore is queried only when a PIN pad with
            // contactless hardware is present. The two checks below repeat the lookups on their
            // own so that each fact is logged separately.
            lb_contactless = this.io_client.PinpadGet() != null && this.io_client.PinpadGet().ib_pinpad_hardware_contactless && this.io_transaction_manager.DatastoreGet().CartaoEntradaTipoDisponivel().contains("Contactless");
            if (this.io_client.PinpadGet() != null && this.io_client.PinpadGet().ib_pinpad_hardware_contactless) {
                LOGGER.info("O PIN-Pad tem hardware Contactless");
            }

            if (this.io_transaction_manager.DatastoreGet().CartaoEntradaTipoDisponivel().contains("Contactless")) {
                LOGGER.info("Há mapas de bits Contactless");
            }
        } catch (DalbeTorConfiguracaoPesquisar.DalbeTorConfiguracaoPesquisarException ex) {
            // On a configuration lookup failure the stack trace is printed and initialization
            // continues; lb_contactless stays false when the lookup in its own expression is the
            // one that fails.
            ex.printStackTrace();
        }

        // The constant is the receiver of equals, so a null is_tipo counts as not a cancellation
        // and gets the extra components. For example, with the 68 default components a sale
        // configures 73, while a cancellation configures only the 68.
        if (!DalbeTorClientUtil.TRANSACAO_TIPO_ADMINISTRACAO_CANCELAR.equals(lo_transaction.is_tipo)) {
            lo_lista_componentes = (DalbeTorTransacaoComponenteManipular[]) VeSUtil.ArrayConcatenate(new DalbeTorTransacaoComponenteManipular[]{new VSPagueCampoTransacaoValorContactless(), new VSPagueListaTransacaoTipoCartao(), new VSPagueListaTransacaoNataxaPagamento(), new VSPagueListaTransacaoNataxaFinanciado(), new VSPagueCampoTransacaoNataxaParcelas()}, ao_lista_componentes);
        }

        int ln_index = 0;

        // Every component, the prepended ones included, is configured with the transaction manager
        // in array order before the base window sees the list.
        while(ln_index < lo_lista_componentes.length) {
            lo_lista_componentes[ln_index++].Configurar(this.io_transaction_manager);
        }

        // With no visible client interface, or with the TEF hidden, the manager keeps this window
        // in io_wn_processar.
        if (!DalbeTorClient.VISIBLE || this.io_transaction_manager.isTefOculto()) {
            this.io_transaction_manager.io_wn_processar = this;
        }

        // The base class receives the extended list, so the prepended components reach it along
        // with the given ones.
        super.Inicializar(lo_lista_componentes);
    }

    /**
     * The super call here binds to DalbeTorWindowTransacaoProcessar.Inicializar, which skips this
     * class's override. Subclasses that build their own prepended list call this so the five extra
     * components and the cancellation check are not applied again.
     */
    protected void InicializarInterno(DalbeTorTransacaoComponenteManipular[] ao_lista_componentes) {
        // Unlike Inicializar, nothing here instantiates card data, checks contactless, configures
        // components or registers the window. A caller must do those steps first, as the
        // bill-payment window does.
        super.Inicializar(ao_lista_componentes);
    }
}
