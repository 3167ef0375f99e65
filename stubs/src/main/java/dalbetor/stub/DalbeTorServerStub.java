/*
 * Stand-in for the TEF server, on loopback. Card sales and bills are approved against each card's
 * limit (setting dalbetor.limite); digital payments stay pending until paid ("pagar <NSU>" on
 * standard input) or until their time (setting dalbetor.timeout, seconds) runs out.
 */
package dalbetor.stub;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import lib.type.VBIDatetime;
import lib.type.VeSInteger;

import dalbetor.common.DalbeTorClientUtil;
import dalbetor.structure.DalbeTorConfiguracaoData;
import dalbetor.structure.DalbeTorTransacao;
import dalbetor.structure.DalbeTorTransacaoCartao;
import dalbetor.structure.parameter.ParameterTable;

public final class DalbeTorServerStub {
    private final ServerSocket io_servidor;
    private final BigDecimal io_limite = new BigDecimal(System.getProperty("dalbetor.limite", "1000.00"));
    private final int in_timeout = Integer.getInteger("dalbetor.timeout", 60);
    private final AtomicInteger io_nsu = new AtomicInteger();
    // Approved sales and bill payments, not undone or cancelled, by NSU
    private final Map<Integer, DalbeTorTransacao> io_vendas = new ConcurrentHashMap<>();
    // Digital payments by NSU, and those paid
    private final Map<Integer, Pagamento> io_pagamentos = new ConcurrentHashMap<>();
    private final Set<Integer> io_pagos = ConcurrentHashMap.newKeySet();

    private record Pagamento(DalbeTorTransacao io_transacao, ObjectOutputStream io_saida, long in_limite) {
    }

    public DalbeTorServerStub(int an_porta) throws IOException {
        io_servidor = new ServerSocket(an_porta, 50, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try {
                while (true) {
                    Socket lo_socket = io_servidor.accept();
                    new Thread(() -> Atender(lo_socket)).start();
                }
            } catch (IOException ex) {
                System.out.println(ex);
            }
        }).start();
    }

    public int PortaGet() {
        return io_servidor.getLocalPort();
    }

    public static void main(String[] as_args) throws IOException {
        DalbeTorServerStub lo_servidor = new DalbeTorServerStub(Integer.getInteger("dalbetor.porta", 7070));
        System.out.println("Servidor TEF (stand-in) na porta " + lo_servidor.PortaGet());
        BufferedReader lo_entrada = new BufferedReader(new InputStreamReader(System.in));
        for (String ls_linha; (ls_linha = lo_entrada.readLine()) != null;) {
            if (ls_linha.startsWith("pagar ")) {
                System.out.println(lo_servidor.Pagar(Integer.parseInt(ls_linha.substring(6).trim())) ? "pago" : "NSU sem pagamento pendente");
            }
        }
    }

    private void Atender(Socket ao_socket) {
        try (ao_socket) {
            ObjectOutputStream lo_saida = new ObjectOutputStream(ao_socket.getOutputStream());
            Enviar(lo_saida, Configuracao());
            ObjectInputStream lo_entrada = new ObjectInputStream(ao_socket.getInputStream());
            while (true) {
                Object lo_objeto = lo_entrada.readObject();
                // A String asks for the configuration again
                Enviar(lo_saida, lo_objeto instanceof String ? Configuracao() : Processar((DalbeTorTransacao) lo_objeto, lo_saida));
            }
        } catch (IOException | ClassNotFoundException ex) {
            System.out.println("cliente desconectado");
        }
    }

    private DalbeTorConfiguracaoData Configuracao() {
        ParameterTable lo_parametros = new ParameterTable();
        lo_parametros.put("CartaoEntradaTipo", "Chip,Tarja,Digitado,Contactless");
        lo_parametros.put(DalbeTorClientUtil.TRANSACAO_TIPO_DIGITAL_PAGAR + ".Timeout", String.valueOf(in_timeout));
        DalbeTorConfiguracaoData lo_configuracao = new DalbeTorConfiguracaoData();
        lo_configuracao.setParameterTable(lo_parametros);
        lo_configuracao.setLayout(2);
        return lo_configuracao;
    }

    // Nothing is sent for null
    private static void Enviar(ObjectOutputStream ao_saida, Object ao_objeto) throws IOException {
        if (ao_objeto instanceof DalbeTorTransacao) {
            ((DalbeTorTransacao) ao_objeto).id_server_enviado_data_hora = new VBIDatetime();
        }
        synchronized (ao_saida) {
            if (ao_objeto != null) {
                ao_saida.reset();
                ao_saida.writeObject(ao_objeto);
                ao_saida.flush();
            }
        }
    }

    /**
     * The reply, or null when none is sent now.
     */
    private DalbeTorTransacao Processar(DalbeTorTransacao ao_transacao, ObjectOutputStream ao_saida) {
        Integer ln_nsu = ao_transacao.in_nsu == null ? null : ao_transacao.in_nsu.intValue();
        if (ao_transacao.in_perna != null) {
            // Leg 2 confirms, leg 3 undoes
            if (ao_transacao.in_perna.intValue() == 3 && ln_nsu != null) {
                io_vendas.remove(ln_nsu);
                io_pagamentos.remove(ln_nsu);
            }
            System.out.println("NSU " + ln_nsu + " perna " + ao_transacao.in_perna);
            return null;
        }
        ao_transacao.in_nsu = new VeSInteger(io_nsu.incrementAndGet());
        if (DalbeTorClientUtil.TRANSACAO_TIPO_DIGITAL_CONSULTAR.equals(ao_transacao.is_tipo)) {
            new Thread(() -> Consultar(ao_transacao, ln_nsu, ao_saida)).start();
            return null;
        }
        try {
            Responder(ao_transacao, ao_saida);
        } catch (Exception ex) {
            ao_transacao.io_problem = ex;
        }
        System.out.println("NSU " + ao_transacao.in_nsu + " " + ao_transacao.is_tipo + ": " + ao_transacao.is_resposta + " " + ao_transacao.is_resposta_video);
        return ao_transacao;
    }

    private void Responder(DalbeTorTransacao ao_transacao, ObjectOutputStream ao_saida) throws Exception {
        int ln_nsu = ao_transacao.in_nsu.intValue();
        DalbeTorTransacaoCartao lo_cartao = ao_transacao.TransacaoCartaoGet();
        String ls_recusa = CartaoRecusar(lo_cartao);
        switch (ao_transacao.is_tipo) {
            case DalbeTorClientUtil.TRANSACAO_TIPO_CARTAO_VENDER:
            case DalbeTorClientUtil.TRANSACAO_TIPO_CONTA_PAGAR:
                BigDecimal lo_valor = Valor(ao_transacao);
                if (ao_transacao.io_contas.stream().anyMatch(c -> c.is_codigo_barra == null)) {
                    ls_recusa = "CONTA SEM CODIGO DE BARRAS";
                } else if (ls_recusa == null && lo_valor.compareTo(Saldo(lo_cartao.is_numero)) > 0) {
                    ls_recusa = "SALDO INSUFICIENTE";
                }
                if (ls_recusa == null) {
                    io_vendas.put(ln_nsu, ao_transacao);
                    ao_transacao.is_comprovante_primeira_via = ao_transacao.is_tipo + "\nVALOR: " + lo_valor + "\nCARTAO: ****" + lo_cartao.is_numero.substring(Math.max(0, lo_cartao.is_numero.length() - 4)) + "\nNSU: " + ln_nsu
                            + ao_transacao.io_contas.stream().map(c -> "\nCONTA " + c.is_codigo_barra + " VALOR " + (c.is_valor_total != null ? c.is_valor_total : c.is_valor)).collect(Collectors.joining());
                }
                Resposta(ao_transacao, ls_recusa, "APROVADA");
                break;
            case DalbeTorClientUtil.TRANSACAO_TIPO_ADMINISTRACAO_CANCELAR:
                // The document number holds the NSU of the sale
                boolean lb_cancelada = ao_transacao.is_documento_numero != null && io_vendas.remove(Integer.valueOf(ao_transacao.is_documento_numero.trim())) != null;
                Resposta(ao_transacao, lb_cancelada ? null : "TRANSACAO ORIGINAL NAO ENCONTRADA", "CANCELAMENTO APROVADO");
                break;
            case DalbeTorClientUtil.TRANSACAO_TIPO_CARTAO_CONSULTAR_SALDO:
                Resposta(ao_transacao, ls_recusa, ls_recusa == null ? "SALDO DISPONIVEL: " + Saldo(lo_cartao.is_numero) : null);
                break;
            case DalbeTorClientUtil.TRANSACAO_TIPO_DIGITAL_PAGAR:
                ao_transacao.is_codigo_barra = "DALBETOR NSU " + ln_nsu + " VALOR " + ao_transacao.is_valor;
                ByteArrayOutputStream lo_png = new ByteArrayOutputStream();
                MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(ao_transacao.is_codigo_barra, BarcodeFormat.QR_CODE, 240, 240), "PNG", lo_png);
                ao_transacao.ih_codigo_barra = Base64.getEncoder().encodeToString(lo_png.toByteArray());
                ao_transacao.in_timeout = new VeSInteger(in_timeout);
                io_pagamentos.put(ln_nsu, new Pagamento(ao_transacao, ao_saida, System.currentTimeMillis() + in_timeout * 1000L));
                Resposta(ao_transacao, null, "AGUARDANDO PAGAMENTO");
                break;
            default:
                Resposta(ao_transacao, "TRANSACAO NAO SUPORTADA", null);
        }
    }

    // Declined with the reason, when one is given
    private static void Resposta(DalbeTorTransacao ao_transacao, String as_recusa, String as_mensagem) {
        ao_transacao.is_resposta = as_recusa == null ? "000" : "051";
        ao_transacao.is_resposta_video = as_recusa == null ? as_mensagem : as_recusa;
    }

    private static String CartaoRecusar(DalbeTorTransacaoCartao ao_cartao) {
        if (ao_cartao == null || ao_cartao.is_numero == null || ao_cartao.is_numero.isEmpty()) {
            return "CARTAO INVALIDO";
        }
        boolean lb_vencido = ao_cartao.is_validade != null && YearMonth.parse(ao_cartao.is_validade, DateTimeFormatter.ofPattern("MM/yy")).isBefore(YearMonth.now());
        return lb_vencido ? "CARTAO VENCIDO" : null;
    }

    // The card's limit less its approved sales and bills
    private BigDecimal Saldo(String as_numero) {
        return io_vendas.values().stream().filter(v -> as_numero.equals(v.TransacaoCartaoGet().is_numero)).map(DalbeTorServerStub::Valor).reduce(io_limite, BigDecimal::subtract);
    }

    // A sale's value, or the sum of its bills' totals
    private static BigDecimal Valor(DalbeTorTransacao ao_transacao) {
        if (ao_transacao.io_contas.isEmpty()) {
            return new BigDecimal(ao_transacao.is_valor);
        }
        return ao_transacao.io_contas.stream().map(c -> new BigDecimal(c.is_valor_total != null ? c.is_valor_total : c.is_valor)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Pays a pending digital payment; on network Shipay its client gets a second reply. False when
     * no payment with this NSU is pending.
     */
    public boolean Pagar(int an_nsu) {
        Pagamento lo_pagamento = io_pagamentos.get(an_nsu);
        if (lo_pagamento == null) {
            return false;
        }
        io_pagos.add(an_nsu);
        synchronized (lo_pagamento) {
            lo_pagamento.notifyAll();
        }
        if (DalbeTorClientUtil.TRANSACAO_REDE_SHIPAY.equals(lo_pagamento.io_transacao().is_rede)) {
            Resposta(lo_pagamento.io_transacao(), null, "PAGAMENTO APROVADO");
            try {
                Enviar(lo_pagamento.io_saida(), lo_pagamento.io_transacao());
            } catch (IOException ex) {
                System.out.println(ex);
            }
        }
        return true;
    }

    // Answers a digital query once the payment is paid or its time runs out
    private void Consultar(DalbeTorTransacao ao_consulta, Integer an_nsu, ObjectOutputStream ao_saida) {
        Pagamento lo_pagamento = an_nsu == null ? null : io_pagamentos.get(an_nsu);
        try {
            if (lo_pagamento != null) {
                synchronized (lo_pagamento) {
                    for (long ln_resto; !io_pagos.contains(an_nsu) && (ln_resto = lo_pagamento.in_limite() - System.currentTimeMillis()) > 0;) {
                        lo_pagamento.wait(ln_resto);
                    }
                }
            }
            Resposta(ao_consulta, lo_pagamento != null && io_pagos.contains(an_nsu) ? null : "PAGAMENTO NAO REALIZADO", "PAGAMENTO APROVADO");
            Enviar(ao_saida, ao_consulta);
        } catch (IOException | InterruptedException ex) {
            System.out.println(ex);
        }
    }
}
