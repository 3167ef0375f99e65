/*
 * Builds the card window for paying bills. The constructors either reuse or add a bill entry on
 * the manager's current transaction, and pass a fixed component list, with fields bound to that
 * entry, to DalbeTorWindowTransacaoCartaoProcessar. Its Inicializar creates the card part of the
 * parameters if it is missing, prepends three components and configures every component with the
 * transaction manager. It then registers the window for hidden operation and goes straight to
 * InicializarInterno, so the parent's own prepending and cancellation check are not run.
 */
package dalbetor.client.graphic.transacao.cartao;

import lib.VeSUtil;

import dalbetor.client.graphic.DalbeTorClient;
import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.graphic.transacao.VSPagueCampoTransacaoValorContactless;
import dalbetor.client.graphic.transacao.VSPagueConfiguraTransacao;
import dalbetor.client.graphic.transacao.VSPagueListaTransacaoNataxaPagamento;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoPagamento;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoProduto;
import dalbetor.client.graphic.transacao.cartao.produto.VSPagueBotaoProdutoInformacaoAdicional;
import dalbetor.client.graphic.transacao.conta.VSPagueCampoContaValorTotal;
import dalbetor.client.graphic.transacao.conta.DalbeTorCampoContaCodigoBarra;
import dalbetor.client.graphic.transacao.conta.DalbeTorCampoContaValor;
import dalbetor.client.graphic.transacao.conta.DalbeTorCampoContaVencimento;
import dalbetor.client.graphic.transacao.conta.DalbeTorListaContaPagamentoTipo;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.structure.DalbeTorConfiguracaoPesquisar;
import dalbetor.structure.DalbeTorTransacao;

/**
 * @brief Janela para processar transacoes de pagamento de conta com cartao.
 */
public final class DalbeTorWindowContaCartaoProcessar extends DalbeTorWindowTransacaoCartaoProcessar {

    /**
     * Single-bill form: it passes no transaction parameters and false for multiple bills, so the
     * barcode field reuses the last bill entry when one exists.
     */
    public DalbeTorWindowContaCartaoProcessar(final DalbeTorClientTransactionManager ao_transaction_manager) throws DalbeTorConfiguracaoPesquisar.DalbeTorConfiguracaoPesquisarException {
        this(ao_transaction_manager, null, false);
    }

    /**
     * TransacaoContaAdd is called for the barcode field when ab_multiplas_conta is true or the
     * transaction has no bill yet; otherwise the last bill is reused. Array initializer elements
     * are evaluated left to right, so that call runs before the value, total, due date and payment
     * type fields call TransacaoContaUltimoGet. For example, with multiple bills and two bills
     * already present, the add happens first and those four fields look up the last entry
     * afterwards.
     */
    public DalbeTorWindowContaCartaoProcessar(final DalbeTorClientTransactionManager ao_transaction_manager, final DalbeTorTransacao ao_transaction, boolean ab_multiplas_conta) throws DalbeTorConfiguracaoPesquisar.DalbeTorConfiguracaoPesquisarException {
        super("Pagamento de contas", new DalbeTorTransacaoComponenteManipular[]{
            new VSPagueCampoCartaoNumero(),
            new VSPagueConfiguraTransacao(),
            new DalbeTorListaTransacaoProduto(),
            new DalbeTorListaTransacaoPagamento(),
            new DalbeTorCampoCartaoValidade(),
            new DalbeTorCampoCartaoCodigoSeguranca(),
            // pega o ultimo objeto caso seja a janela simples
            new DalbeTorCampoContaCodigoBarra(!ab_multiplas_conta && ao_transaction_manager.TransactionGet().TransacaoContaUltimoGet() != null ? ao_transaction_manager.TransactionGet().TransacaoContaUltimoGet() : ao_transaction_manager.TransactionGet().TransacaoContaAdd()),
            new DalbeTorCampoContaValor(ao_transaction_manager.TransactionGet().TransacaoContaUltimoGet()),
            new VSPagueCampoContaValorTotal(ao_transaction_manager.TransactionGet().TransacaoContaUltimoGet()),
            new DalbeTorCampoContaVencimento(ao_transaction_manager.TransactionGet().TransacaoContaUltimoGet()),
            new DalbeTorListaContaPagamentoTipo(ao_transaction_manager.TransactionGet().TransacaoContaUltimoGet()),
            new VSPagueBotaoProdutoInformacaoAdicional(),
            new DalbeTorBotaoCartaoProcessar()
        }, ao_transaction_manager, ao_transaction);
    }

    @Override
    protected void Inicializar(final DalbeTorTransacaoComponenteManipular[] ao_lista_componentes) throws IllegalStateException {
        // The card part is instantiated only when parameters were given and lack one, so a
        // repeated call keeps existing card data.
        if (this.io_parameters != null && this.io_parameters.TransacaoCartaoGet() == null)
        {
            this.io_parameters.TransacaoCartaoInstanciar();
        }

        // Only three components are prepended here, not the parent's five, and the transaction
        // type is not checked, so a cancellation gets them too. With the 13 components from the
        // constructor, 16 are configured.
        final DalbeTorTransacaoComponenteManipular[] lo_lista_componentes = (DalbeTorTransacaoComponenteManipular[]) VeSUtil.ArrayConcatenate(new DalbeTorTransacaoComponenteManipular[]{new VSPagueCampoTransacaoValorContactless(), new VSPagueListaTransacaoTipoCartao(), new VSPagueListaTransacaoNataxaPagamento()}, ao_lista_componentes);

        int ln_index = 0;
        while (ln_index < lo_lista_componentes.length) {
            // Each component is configured with the transaction manager in array order, before the
            // base window receives the list.
            lo_lista_componentes[ln_index++].Configurar(this.io_transaction_manager);
        }

        // When the client has no visible interface or the TEF is hidden, the manager keeps this
        // window in io_wn_processar.
        if (!DalbeTorClient.VISIBLE || this.io_transaction_manager.isTefOculto()) {
            this.io_transaction_manager.io_wn_processar = this;
        }

        // ignora a inicializacao da classe pai, que acrescentaria outros componentes
        super.InicializarInterno(lo_lista_componentes);
    }
}
