/*
 * Holds one serializable bundle of configuration: parameter, store, terminal, reconciliation and
 * card-application records, communication and establishment strings, index tables, device and
 * terminal lists, and a few flags. Most fields are public and callers read or write them directly;
 * the rest go through plain accessors.
 */
package dalbetor.structure;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashSet;

import lib.type.VBIDatetime;

import dalbetor.structure.parameter.ParameterTable;

public class DalbeTorConfiguracaoData implements Serializable {
  public String[] is_inactive_acquirer;
  public DalbeTorConfiguracaoParametro[] io_cfg_parametro;
  public VSPagueConfiguracaoLoja io_cfg_loja;
  public DalbeTorConfiguracaoTerminal io_cfg_terminal;
  public DalbeTorConciliacaoConfiguracao[] io_cfg_conciliacao;
  public VSPagueCartaoBandeiraAid[] io_cfg_application_identifier;
  public String is_cfg_comunicacao;
  public String is_cfg_estabelecimento;
  public int[][] in_parametros_index;
  public int[][] in_bits_index;
  public String[] io_lst_device;
  /**
   * Raw HashSet, so the compiler does not check what element type callers add.
   */
  public HashSet io_hs_terminais;
  /**
   * Boxed Boolean that starts as null, so callers can tell "unset" apart from true and false.
   */
  public Boolean ib_rede_menor_taxa;

  private int layout;
  private boolean baixarConfiguracao;
  private VBIDatetime versaoCargaTabelas;
  /**
   * Package-private, so classes in this package can bypass the setter.
   */
  BigDecimal valorTaxa;

  /**
   * Fixed so existing serialized instances still deserialize; changing it makes them fail with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -6154113230539752574L;

  // Parameter Table
  private ParameterTable parameterTable;

  /**
   * When no table was set, each call returns a new, unstored ParameterTable, so edits to it are
   * lost unless passed to setParameterTable.
   */
  public ParameterTable getParameterTable() {
    if (parameterTable != null) {
      return parameterTable;
    }
    return new ParameterTable();
  }
  public void setParameterTable(ParameterTable param) {
    this.parameterTable = param;
  }

  // Getter/Setter
  public void setLayout(int layout) {
    this.layout = layout;
  }
  public int getLayout() {
    return layout;
  }
  public boolean isBaixarConfiguracao() {
    return baixarConfiguracao;
  }
  public void setBaixarConfiguracao(boolean baixarConfiguracao) {
    this.baixarConfiguracao = baixarConfiguracao;
  }
  public VBIDatetime getVersaoCargaTabelas() {
    return versaoCargaTabelas;
  }
  public void setVersaoCargaTabelas(VBIDatetime versaoCargaTabelas) {
    this.versaoCargaTabelas = versaoCargaTabelas;
  }
  public BigDecimal getValorTaxa() {
    return valorTaxa;
  }
  public void setValorTaxa(BigDecimal valorTaxa) {
    this.valorTaxa = valorTaxa;
  }
}
