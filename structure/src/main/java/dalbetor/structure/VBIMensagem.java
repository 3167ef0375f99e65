package dalbetor.structure;

/**
 * A message for the operator: its type, the options offered, and the option taken by default.
 */
public class VBIMensagem {
    public final int in_tipo;
    public final Object[] io_opcoes;
    public String is_titulo;
    public String is_mensagem;
    public Object io_opcao_padrao;

    public VBIMensagem(int an_tipo, Object[] ao_opcoes) {
        in_tipo = an_tipo;
        io_opcoes = ao_opcoes;
    }

    public void setTitulo(String as_titulo) {
        is_titulo = as_titulo;
    }

    public void setMensagem(String as_mensagem) {
        is_mensagem = as_mensagem;
    }

    public void setOpcaoPadrao(Object ao_opcao) {
        io_opcao_padrao = ao_opcao;
    }
}
