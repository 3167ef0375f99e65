/*
 * Drives a digital payment that is shown to the customer as a barcode or QR code, after the
 * inherited exchange with the server returns an approved reply. The code builds an optional pinpad
 * QR image and works out the remaining timeout. It then opens a VSPagueCodigoBarraMostrar window
 * whose Run calls one of two private steps by name: TransactionReceive for the
 * TRANSACAO_REDE_SHIPAY network, or transactionSendAndReceive for other networks.
 * transactionSendAndReceive swaps the datastore to a consult transaction, sends it, and restores
 * the saved state from configuracaoTransacaoOriginal. Both steps turn failures into a "078" or
 * "TO" response, mark leg 3 and send the transaction back, and DadoColetar reports the outcome to
 * the automation side.
 */
package dalbetor.client.graphic.transacao.digital;

import image.VBIImage;

import java.util.Objects;

import lib.VeSUtil;
import lib.graphic.window.VBIWindowMessage;
import lib.graphic.window.VeSWindowProgress;
import lib.type.VeSException;
import lib.type.VeSInteger;
import lib.type.VeSMethod;

import dalbetor.automation.VSPagueClientAutomationInteractionDriver;
import dalbetor.automation.DalbeTorClientToAutomation;
import dalbetor.client.graphic.DalbeTorClient;
import dalbetor.client.graphic.transacao.DalbeTorBotaoBaseProcessarGenerico;
import dalbetor.common.DalbeTorClientUtil;
import dalbetor.common.graphic.VSPagueCodigoBarraMostrar;
import dalbetor.exception.ClientDisconnectedServer;
import dalbetor.exception.DalbeTorClientException;
import dalbetor.exception.DalbeTorException;
import dalbetor.exception.DalbeTorProcessamentoException;
import dalbetor.structure.VBIMensagem;
import dalbetor.structure.DalbeTorConfiguracaoPesquisar;
import dalbetor.structure.DalbeTorTransacao;
import dalbetor.structure.DalbeTorValorLojaRedeConfiguracao;

/**
 * TransactionReceive and transactionSendAndReceive are looked up by name with a
 * VSPagueCodigoBarraMostrar parameter, so renaming them or changing their signatures breaks the
 * Run calls at runtime, not at compile time.
 */
final class VSPagueBotaoDigitalProcessar extends DalbeTorBotaoBaseProcessarGenerico {

	private DalbeTorTransacao 	io_transacao;
	/**
	 * Holds the datastore state saved by transacaoOriginalAlterar before the switch to the consult
	 * type; while it is non-null, transacaoOriginalRetroceder can restore it. Nothing here resets
	 * it to null.
	 */
	private DalbeTorConfiguracaoPesquisar.DalbeTorConfiguracaoPesquisarState		configuracaoTransacaoOriginal = null;

	/**
	 * Both the enabled flag and the cancelled-message flag take the DalbeTorClient.VISIBLE value.
	 */
	public VSPagueBotaoDigitalProcessar(  ) {		
		super( );

		setEnabled( DalbeTorClient.VISIBLE );
		setApresentaMensagemCancelada( DalbeTorClient.VISIBLE );
	}

	// Pegar codigo de barra
	@Override
	final protected void TransactionToServerSendAndReceive( ) throws Exception {
		// Set before delegating; the received and approved flags tested below are read after the
		// inherited exchange returns.
		ib_transaction_wait = true;

		super.TransactionToServerSendAndReceive();

		if ( ib_transaction_received ) {
			io_transacao = io_transaction_manager.TransactionGet();
			if (ib_transacao_aprovada ) {
				// The approval is rejected only when all three barcode fields are null; any one of
				// them lets processing continue.
				if ( io_transacao.in_codigo_barra == null && io_transacao.is_codigo_barra == null && io_transacao.ih_codigo_barra == null)
					throw new DalbeTorProcessamentoException("Transação \""+io_transacao.is_tipo+"\" sem as informações necessárias para continuar.");

				VBIImage lo_qrcode_pinpad = null ;
				// A base64 ih_codigo_barra is decoded into a 240 by 240 image for the pinpad;
				// without it the window gets a null image.
				int ln_qrcode_size_pinpad = 240;
				if (io_transacao.ih_codigo_barra != null)
					lo_qrcode_pinpad = VBIImage.ImageCreate(VeSUtil.Base64ToByte(io_transacao.ih_codigo_barra), ln_qrcode_size_pinpad, ln_qrcode_size_pinpad);

				// The base64 field was present but no image came out of it, so the operator is
				// asked to redo the operation.
				if ( io_transacao.ih_codigo_barra != null && lo_qrcode_pinpad == null)
					throw new DalbeTorProcessamentoException("Transação \""+io_transacao.is_tipo+"\" no realizada. Refaça a operação");
				try {
				DalbeTorValorLojaRedeConfiguracao.Configuracao lo_configuracao = io_transaction_manager.DatastoreGet().ValorLojaRedeConfiguracaoGet().io_configuracao ;
				DalbeTorTransacao lo_transacao                                 = io_transaction_manager.TransactionGet();
				// The timeout comes from the transaction's in_timeout, else the store
				// configuration's, else 120. Example: transaction null and configuration 90 gives
				// 90.
				Integer timeOut = (lo_transacao.in_timeout != null)       ? lo_transacao.in_timeout.intValue()
													: (lo_configuracao.in_timeout != null) ? lo_configuracao.in_timeout.intValue() : 120;
				// Transit time between the server send and the client receive is subtracted: a 120
				// budget with a 5-second Difference becomes 115. Math.toIntExact throws
				// ArithmeticException when the value exceeds int, and the catch below does not
				// handle that.
				if ( lo_transacao.id_server_enviado_data_hora != null && lo_transacao.id_client_recebido_data_hora != null ) {
					long diferencaTempo = lo_transacao.id_client_recebido_data_hora.Difference(lo_transacao.id_server_enviado_data_hora).in_seconds ;
					timeOut = (timeOut - Math.toIntExact(diferencaTempo));
				}
				VSPagueCodigoBarraMostrar lo_codigo_barra = new VSPagueCodigoBarraMostrar(
						io_transaction_manager, new VeSInteger(timeOut.intValue())
					, true, lo_qrcode_pinpad
				);

				// The window runs the chosen method by reflection and passes itself as the only
				// argument.
				if ( DalbeTorClientUtil.TRANSACAO_REDE_SHIPAY.equals(lo_transacao.is_rede) ) {
					lo_codigo_barra.Run(new VeSMethod(this, "TransactionReceive", new Class[]{VSPagueCodigoBarraMostrar.class})
										,new Object[]{lo_codigo_barra});
				} else {
					lo_codigo_barra.Run(new VeSMethod(this, "transactionSendAndReceive", new Class[]{VSPagueCodigoBarraMostrar.class})
                    					,new Object[]{lo_codigo_barra});
				}
				} catch (VeSWindowProgress.VeSWindowProgressException ex) {
					// A progress-window exception clears the transaction's problem and the method
					// then returns normally.
					io_transacao.io_problem = null;
				}
			}
		}
	}

	/**
	 * Loops on receive until a reply carries the same in_sequencial as the current transaction.
	 * Each wait is the configured timeout in seconds times 1000; a null timeout gives 120000.
	 */
	protected final void TransactionReceive(VSPagueCodigoBarraMostrar vsPagueCodigoBarraMostrar) throws DalbeTorException {
		DalbeTorTransacao lo_transacao = io_transaction_manager.TransactionGet();
		try {
			DalbeTorTransacao lo_transacao_resposta = null;
			VeSInteger in_timeout = io_transaction_manager.DatastoreGet().ValorLojaRedeConfiguracaoGet().io_configuracao.in_timeout;

			while(lo_transacao_resposta==null){
				lo_transacao_resposta = io_transaction_manager.io_client_to_server.transactionReceive( lo_transacao.is_tipo, DalbeTorClientUtil.SERVICE_DALBETOR_TRANSACAO, (in_timeout == null ? 120 : in_timeout.intValue())*1000);
				// A mismatched reply is dropped and the loop receives again with no retry limit,
				// so only exceptions from transactionReceive end a long wait.
				if ( lo_transacao.in_sequencial.intValue() != lo_transacao_resposta.in_sequencial.intValue() ) {
					lo_transacao_resposta = null;
					LOGGER.info("{} Client recebeu resposta da transação com sequencial diferente. Tentando receber novamente...",io_transaction_manager.getTransactionId());
				}
			}
			if ( lo_transacao_resposta != null ) {
				LOGGER.info("{} Recebeu resposta do server com sequencial: {}, NSU: {}, Resposta: {} ", io_transaction_manager.getTransactionId(), lo_transacao_resposta.in_sequencial,
				lo_transacao_resposta.in_nsu, lo_transacao_resposta.is_resposta);

				// The reply replaces the manager's transaction before its problem is checked, so a
				// refused reply is also stored.
				io_transaction_manager.TransactionSet(lo_transacao_resposta);
				if( lo_transacao_resposta.io_problem != null )
					throw new DalbeTorProcessamentoException(lo_transacao_resposta.io_problem);
				else
				try { //PAGAMENTO APROVADO
					// Shows the approval on the pinpad only when it is connected; any display
					// error is ignored so it cannot turn an approval into a failure.
					if (io_transaction_manager.io_client.PinpadGet() != null && io_transaction_manager.io_client.PinpadGet().Connected())
					io_transaction_manager.io_client.PinpadGet().PP_Display(io_transaction_manager.io_client.PinpadGet().DisplayFormatar("TRANSACAO\nAPROVADA"));
				} catch ( Exception e ) { }
			}
		} catch ( Throwable twb ) {
			// No handling happens when the current transaction already has the "TO" response.
			if( io_transaction_manager.TransactionGet()==null || !"TO".equals(io_transaction_manager.TransactionGet().is_resposta )){
					// Client error code 30007 maps to "078" and anything else to "TO"; only "TO"
					// lets the operator keep waiting.
					if( twb instanceof DalbeTorClientException && ((DalbeTorClientException)twb).in_code == 30007){
						lo_transacao.is_resposta = "078";
					}else{
						lo_transacao.is_resposta = "TO";
					}					
					Object resposta = null;
					if ("TO".equals(lo_transacao.is_resposta)) {
						// Yes/No question with No as the default, titled with the transaction
						// type.
						VBIMensagem vbiMensagem = new VBIMensagem(0, VBIWindowMessage.YES_NO_OPTIONS);
						vbiMensagem.setTitulo(io_transaction_manager.TransactionGet().is_tipo);
						vbiMensagem.setOpcaoPadrao(VBIWindowMessage.NO_OPTION);
						vbiMensagem.setMensagem(twb.getMessage() + "\n" + "Continuar aguardando a resposta?");
						resposta = mensagemOperador(vbiMensagem);
						if (VBIWindowMessage.YES_OPTION == resposta) {
							try {
								// Passes "EX" to the payment consult when the cause is a server
								// disconnection, otherwise "TO".
								String lo_transacao_tipo = twb.getCause() instanceof ClientDisconnectedServer ?
										"EX" : "TO";
								LOGGER.info("enviando servico de transacao para consultar pagamento {} sequencial {}", lo_transacao.is_tipo, lo_transacao.in_sequencial);
								io_transaction_manager.io_client_to_server.consultarDigitalPagar(lo_transacao, lo_transacao_tipo);
								// Uses the window's remaining counter as the receive timeout, with
								// 5000 replacing zero.
								int timeoutRestante = (int) vsPagueCodigoBarraMostrar.getContadorTimeout();
								if (timeoutRestante == 0) {
									timeoutRestante = 5000;
								}
								LOGGER.info("tempo restante para aguardo da resposta {}", timeoutRestante);
								DalbeTorTransacao transacaoConsulta = io_transaction_manager.io_client_to_server.transactionReceive(lo_transacao.is_tipo, DalbeTorClientUtil.SERVICE_DALBETOR_TRANSACAO, timeoutRestante);
								// Only a "000" consult result is accepted; any other result or
								// exception clears resposta and leads into the cancel path.
								if (transacaoConsulta != null && "000".equals(transacaoConsulta.is_resposta)) {
									io_transaction_manager.TransactionSet(transacaoConsulta);
								} else {
									resposta = null;
								}
							} catch (Exception exception) {
								LOGGER.error("erro durante a consulta de transacao {} sequencial {}", lo_transacao.is_tipo, lo_transacao.in_sequencial, exception);
								resposta = null;
							}
						}
					}
					// Runs for No, a dismissed dialog, or a failed consult: attaches the problem,
					// sets leg 3, sends, then throws the original message for "TO" or "Transação
					// cancelada" for "078".
					if (resposta == null || resposta == VBIWindowMessage.NO_OPTION) {
						lo_transacao.is_resposta_video = null;
						// A disconnection cause is replaced by a client exception that keeps only
						// the message.
						if( twb.getCause() instanceof ClientDisconnectedServer )
							lo_transacao.io_problem = new DalbeTorClientException(twb.getMessage());
						else
							lo_transacao.io_problem = twb;
						lo_transacao.in_perna    = new VeSInteger(3L);
						io_transaction_manager.io_client_to_server.TransactionSend(lo_transacao);

						throw new DalbeTorProcessamentoException(
								Objects.equals(lo_transacao.is_resposta, "TO") ?
										twb.getMessage() : "Transação cancelada");
					}
			}
		}
	}

	/**
	 * Does anything only when the current parameters hold "000". It switches to
	 * TRANSACAO_TIPO_DIGITAL_CONSULTAR, sends, and restores the original; a restore error is
	 * logged and not rethrown.
	 */
	private void transactionSendAndReceive(VSPagueCodigoBarraMostrar vsPagueCodigoBarraMostrar) throws DalbeTorException {
		try{//Se aprovado consulta o status
			if("000".equals(this.ParametersGet().is_resposta)) {
				transacaoOriginalAlterar(DalbeTorClientUtil.TRANSACAO_TIPO_DIGITAL_CONSULTAR);
				transacaoDigitalConsultarEnviar();
				if(getConfiguracaoTransacaoOriginal() != null){
					try {
						transacaoOriginalRetroceder();
					} catch( Exception e ) {
						LOGGER.error("Erro ao voltar para a transacao original.", e);
					}
				}

			}
		} catch ( Throwable twb ) {
			// Restores the original first, so the failure marks the restored transaction that
			// TransactionGet then returns.
			if( io_transaction_manager.TransactionGet()==null || !"TO".equals(io_transaction_manager.TransactionGet().is_resposta )){
				if(getConfiguracaoTransacaoOriginal() != null){
					try{
						transacaoOriginalRetroceder();
					}catch(Exception e){
						LOGGER.error("Erro ao voltar para a transacao original.", e);
					}
				}
				DalbeTorTransacao transacao = io_transaction_manager.TransactionGet();
				if( twb instanceof DalbeTorClientException && ((DalbeTorClientException)twb).in_code == 30007){
					transacao.is_resposta = "078";
				}else{
					transacao.is_resposta = "TO";
				}
				transacao.is_resposta_video = null;
				if( twb.getCause() instanceof ClientDisconnectedServer )
					transacao.io_problem = new DalbeTorClientException(twb.getMessage());
				else{					
					// For code 30007 the problem is cleared, so only the "078" response carries
					// the outcome.
					if( twb instanceof DalbeTorClientException && ((DalbeTorClientException)twb).in_code == 30007){
						transacao.io_problem = null;
					}else{
						transacao.io_problem = twb;
					}
				}
				// Leg 3 marks the transaction sent back to the server after a failure, as in
				// TransactionReceive.
				transacao.in_perna    = new VeSInteger(3L);
				io_transaction_manager.io_client_to_server.TransactionSend(transacao);
			}
		}
	}

	@Override
	public void DadoColetar(String as_mensagem_video, Throwable ao_throwable) {
		// With a pending throwable on an interrupted thread, the throwable is rethrown wrapped and
		// nothing is sent to the automation.
		if ( ao_throwable != null && Thread.currentThread().isInterrupted()) {
        	throw new RuntimeException(ao_throwable);
        }
    	 // Inicializa a variavel de resposta para a automacao
    	DalbeTorClientToAutomation lo_automation_send = new DalbeTorClientToAutomation("");
        	// Success confirmation only when approved; otherwise an undefined-error code.
        	lo_automation_send.automacao_coleta_retorno  = ib_transacao_aprovada ? DalbeTorClientUtil.RETURN_CODE_SUCESS_CONFIRMATION : DalbeTorClientUtil.RETURN_CODE_ERROR_INDEFINED;
        	// Holds one element: the video message if present, else the throwable's message
        	// through VeSException.MessageGet, else null.
        	lo_automation_send.automacao_coleta_mensagem = new String[]{(as_mensagem_video != null)?as_mensagem_video
        			                                                       :(ao_throwable!=null) && (ao_throwable.getMessage() != null)? VeSException.MessageGet( ao_throwable ):null};
        	// Option "1" is sent only for an approval through a
        	// VSPagueClientAutomationInteractionDriver.
        	lo_automation_send.automacao_coleta_opcao = ib_transacao_aprovada && io_transaction_manager.io_client_to_server.io_client_automation_interaction instanceof VSPagueClientAutomationInteractionDriver ? new String[]{"1"} : null;
        // Envia a mensagem para a automacao
        // A 120000 wait is passed only for an approval without an error, otherwise null.
        io_transaction_manager.io_client_to_server.io_client_automation_interaction.Send(lo_automation_send,(ao_throwable!=null)?null:ib_transacao_aprovada ? 120000 : null,true,ParametersGet(),ao_throwable);
	}

	@Override
	public final boolean isCollect() {
		return true;
	}
	
	/**
	 * Left empty, so no extra verification runs on the received transaction for this button.
	 */
	@Override protected void TransactionReceivedVerify() throws Exception {	}
	
	/**
	 * Saves state and finalizes the current transaction before anything changes. is_tipo is copied
	 * to is_tipo_original before the Reset and before it is overwritten, and the response fields
	 * are cleared so the consult starts empty.
	 */
	private void transacaoOriginalAlterar(String tipoTransacao) throws Exception {
		configuracaoTransacaoOriginal = io_transaction_manager.DatastoreGet().StateGet();
		io_transaction_manager.DatastoreGet().TransacaoFinalizar(io_transaction_manager.io_client, io_transaction_manager.io_client.PinpadGet());

		io_transaction_manager.DatastoreGet().TransacaoGet().in_perna = null;
		this.ParametersGet().is_tipo_original = this.ParametersGet().is_tipo;
		io_transaction_manager.DatastoreGet().Reset(this.ParametersGet());
		this.ParametersGet().is_tipo = tipoTransacao;
		this.ParametersGet().is_resposta = null;
		this.ParametersGet().is_resposta_video = null;
		this.ParametersGet().is_resposta_mensagem = null;

		// Extra transaction configuration runs only for layouts above 1.
		if( io_transaction_manager.io_client_to_server.ParameterInformationGet().getLayout() >1 )
			io_transaction_manager.io_client_to_server.configuraTransacao();
		io_transaction_manager.DatastoreGet().TransacaoTipoFiltrar(this.ParametersGet().is_tipo    );

		io_transaction_manager.DatastoreGet().TransacaoFinalizar(io_transaction_manager.io_client, io_transaction_manager.io_client.PinpadGet());
	}
	
	@Override
	protected final void TransacaoMensagemAutorizacaoSet( ) throws Exception { }
	
	/**
	 * Restores the saved state, then copies the consult's NSU, sequencial, responses, problem and
	 * receipts into the restored transaction. The NSU fills both in_nsu and in_nsu_original.
	 */
	private void transacaoOriginalRetroceder() throws Exception {
		io_transaction_manager.DatastoreGet().StateRecovery(getConfiguracaoTransacaoOriginal());
		DalbeTorTransacao transacaoOriginalDataStore = io_transaction_manager.DatastoreGet().TransacaoGet();
		transacaoOriginalDataStore.in_nsu = this.ParametersGet().in_nsu;
		transacaoOriginalDataStore.in_sequencial = this.ParametersGet().in_sequencial;
		transacaoOriginalDataStore.in_nsu_original = this.ParametersGet().in_nsu;
		transacaoOriginalDataStore.is_resposta = this.ParametersGet().is_resposta;
		transacaoOriginalDataStore.io_problem = this.ParametersGet().io_problem;
		transacaoOriginalDataStore.is_resposta_video = this.ParametersGet().is_resposta_video;
		transacaoOriginalDataStore.is_resposta_video_cliente = this.ParametersGet().is_resposta_video_cliente;
		transacaoOriginalDataStore.is_resposta_mensagem = this.ParametersGet().is_resposta_mensagem;
		transacaoOriginalDataStore.is_comprovante_primeira_via = this.ParametersGet().is_comprovante_primeira_via;
		transacaoOriginalDataStore.is_comprovante_segunda_via = this.ParametersGet().is_comprovante_segunda_via;
		transacaoOriginalDataStore.is_comprovante_resumido = this.ParametersGet().is_comprovante_resumido;
		io_transaction_manager.TransactionSet(transacaoOriginalDataStore);
	}
	
	/**
	 * Hides the progress window during the inherited exchange; the finally block shows it again
	 * even when the send fails.
	 */
	private void transacaoDigitalConsultarEnviar() throws Exception  {
		try {
			ib_transaction_send = true;
			io_transaction_manager.io_wn_progress.VisibleSet( false );
			super.TransactionToServerSendAndReceive();
		} finally {
			io_transaction_manager.io_wn_progress.VisibleSet( true  );
		}
	}

	public DalbeTorConfiguracaoPesquisar.DalbeTorConfiguracaoPesquisarState getConfiguracaoTransacaoOriginal() {
		return configuracaoTransacaoOriginal;
	}
}
