/*
 * Builds the digital payment window. The constructor gives the base window six components.
 * Inicializar then puts four more ahead of them, calls Configurar on every entry in list order and
 * passes the combined list to the base initialization. When the client is not visible or the TEF
 * is hidden, the window also registers itself as the manager's processing window before that
 * initialization.
 */
package dalbetor.client.graphic.transacao.digital;

import lib.VeSUtil;

import dalbetor.client.graphic.DalbeTorClient;
import dalbetor.client.graphic.DalbeTorTransacaoComponenteManipular;
import dalbetor.client.graphic.transacao.VSPagueCampoTransacaoNataxaParcelas;
import dalbetor.client.graphic.transacao.VSPagueCampoTransacaoValorContactless;
import dalbetor.client.graphic.transacao.VSPagueConfiguraTransacao;
import dalbetor.client.graphic.transacao.VSPagueListaModalidadePagamento;
import dalbetor.client.graphic.transacao.VSPagueListaTransacaoNataxaFinanciado;
import dalbetor.client.graphic.transacao.VSPagueListaTransacaoNataxaPagamento;
import dalbetor.client.graphic.transacao.DalbeTorCampoTransacaoValor;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoProduto;
import dalbetor.client.graphic.transacao.DalbeTorListaTransacaoRede;
import dalbetor.client.graphic.transacao.DalbeTorWindowTransacaoProcessar;
import dalbetor.client.interaction.DalbeTorClientTransactionManager;
import dalbetor.structure.DalbeTorConfiguracaoPesquisar;

/**
 * Digital payment window. Its components are configuration, network, payment mode, product,
 * amount, and the processing button last.
 */
public final class VSPagueWindowTransacaoDigitalPagar extends DalbeTorWindowTransacaoProcessar {

	public VSPagueWindowTransacaoDigitalPagar(DalbeTorClientTransactionManager ao_transaction_manager) throws DalbeTorConfiguracaoPesquisar.DalbeTorConfiguracaoPesquisarException {
		// The processing button is the last of the six components given here, and it is still
		// last, at index 9 of 10, once Inicializar adds its four components in front.
		super("Pagamento Digital", 600, 50, 180, 10, ao_transaction_manager, null
					,new DalbeTorTransacaoComponenteManipular[]{ new VSPagueConfiguraTransacao()
							 								   , new DalbeTorListaTransacaoRede  ()
															   , new VSPagueListaModalidadePagamento ()
															   , new DalbeTorListaTransacaoProduto ( )						
														       , new DalbeTorCampoTransacaoValor ( )
											                   , new VSPagueBotaoDigitalProcessar ( )
														       }
		);
	}
	@Override
	protected void Inicializar(final DalbeTorTransacaoComponenteManipular[] ao_lista_componentes
								) throws IllegalStateException  {
		// Precisa ser setada antes de inicializar a classe pai
		if ( ! DalbeTorClient.VISIBLE || io_client.io_transaction_manager.isTefOculto()) {
			// This happens only in the hidden modes. In visible mode the manager's processing
			// window field is left as it was.
			io_transaction_manager.io_wn_processar = this;
		}
		// The contactless amount and the three Nataxa components are placed ahead of the supplied
		// components, so they come first in the list given to the base window.
		DalbeTorTransacaoComponenteManipular[] lo_lista_componentes =((DalbeTorTransacaoComponenteManipular[])VeSUtil.ArrayConcatenate(
											new DalbeTorTransacaoComponenteManipular[]{ new VSPagueCampoTransacaoValorContactless()
			   																	   		  , new VSPagueListaTransacaoNataxaPagamento ()
			   																	   		  , new VSPagueListaTransacaoNataxaFinanciado ()
			   																	   		  , new VSPagueCampoTransacaoNataxaParcelas ()
	   				   																}
													, ao_lista_componentes ) );
		// All ten components are configured before the base initialization sees them, so an
		// exception from any Configurar call stops here and super.Inicializar never runs.
		int ln_index = 0;
		while ( ln_index < lo_lista_componentes.length ) {
			lo_lista_componentes[ln_index++].Configurar( io_transaction_manager );
		}
		// The base window gets the combined ten-entry list, not the six-entry argument.
		super.Inicializar( lo_lista_componentes );


	}

}
