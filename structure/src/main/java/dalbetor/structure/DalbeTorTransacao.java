/*
 * Serializable transaction object that the client sends and the server stub returns whole, after
 * filling in its reply fields. It carries the type and network, the numbering, leg and timeout,
 * the server's reply texts and receipts, and the strings the operator enters. Bills sit in an
 * ordered list that grows only through TransacaoContaAdd. The card is a single object that
 * TransacaoCartaoGet returns as null until TransacaoCartaoInstanciar has run.
 */
package dalbetor.structure;

import java.io.Serializable;
import java.util.ArrayList;

import lib.type.VBIDatetime;
import lib.type.VeSInteger;

public class DalbeTorTransacao implements Serializable {
    /**
     * is_tipo drives both the client's window choice and the server stub's switch, and a null type
     * throws NullPointerException in either one.
     */
    public String is_tipo, is_tipo_original, is_rede, is_terminal;
    // in_perna: 2 confirms the transaction, 3 undoes it
    public VeSInteger in_sequencial, in_nsu, in_nsu_original, in_perna, in_timeout, in_codigo_barra;
    // ih_codigo_barra: Base64 PNG of the payment's QR code
    public String is_codigo_barra, ih_codigo_barra;
    /**
     * The server stub stamps the first of these just before it writes the object out.
     */
    public VBIDatetime id_server_enviado_data_hora, id_client_recebido_data_hora;
    /**
     * Set by the server when handling fails; the processing button rethrows it as a
     * DalbeTorProcessamentoException.
     */
    public Throwable io_problem;
    public String is_resposta, is_resposta_video, is_resposta_video_cliente, is_resposta_mensagem;
    public String is_comprovante_primeira_via, is_comprovante_segunda_via, is_comprovante_resumido;

    // What the operator enters in the transaction windows
    public String is_valor, is_valor_contactless, is_valor_entrada, is_saque_valor, is_taxa_embarque_valor, is_taxa_servico_valor;
    public String is_produto, is_pagamento, is_financiado, is_garantia, is_parcelas, is_modalidade_pagamento, is_tipo_cartao, is_opcao, is_roteamento;
    public String is_nataxa_pagamento, is_nataxa_financiado, is_nataxa_parcelas;
    public String is_primeira_parcela, is_primeira_parcela_data, is_primeira_parcela_dias, is_primeira_parcela_valor, is_predatado_data;
    public String is_cartao_via, is_cartao_titularidade, is_cpf, is_endereco, is_endereco_numero, is_endereco_complemento, is_endereco_apto, is_endereco_bloco, is_endereco_cep, is_endereco_bairro;
    public String is_data_transacao_original, is_autorizacao, is_documento_numero, is_documento_fiscal, is_ticket, is_consulta, is_qrcode_consulta;
    public String is_crediario_consulta, is_crediario_parcelas, is_moeda_conversao, is_private_label_plano, is_private_label_ciclos, is_private_label_numero_item;
    public String is_produto_atividade, is_produto_principal, is_produto_secundario, is_produto_quantidade, is_produto_valor_unitario, is_produto_percentual_imposto;
    public String is_produto_valor_total, is_produto_outro, is_produto_transacao_valor_total, is_produto_informacao_adicional;
    public String is_split, is_split_vendedor, is_split_venda, is_split_sub_vendedor, is_split_sub_vendedor_valor, is_split_sub_vendedor_outro;
    public String is_split_item, is_split_item_descricao, is_split_item_valor, is_split_item_taxa_valor, is_split_item_taxa_porcentagem, is_split_item_outro;

    /**
     * Final, so the list itself is never replaced; insertion order gives the order of the bills in
     * the receipt.
     */
    public final ArrayList<DalbeTorTransacaoConta> io_contas = new ArrayList<>();
    private DalbeTorTransacaoCartao io_cartao;

    public DalbeTorTransacaoConta TransacaoContaAdd() {
        DalbeTorTransacaoConta lo_conta = new DalbeTorTransacaoConta();
        io_contas.add(lo_conta);
        return lo_conta;
    }

    public DalbeTorTransacaoConta TransacaoContaUltimoGet() {
        // Gives null when no bill exists, which JanelaAbrir uses as the signal to start the first
        // bill.
        return io_contas.isEmpty() ? null : io_contas.get(io_contas.size() - 1);
    }

    public DalbeTorTransacaoCartao TransacaoCartaoGet() {
        return io_cartao;
    }

    public DalbeTorTransacaoCartao TransacaoCartaoInstanciar() {
        // Replaces any earlier card with a new empty one and returns that same instance for
        // filling in.
        return io_cartao = new DalbeTorTransacaoCartao();
    }
}
