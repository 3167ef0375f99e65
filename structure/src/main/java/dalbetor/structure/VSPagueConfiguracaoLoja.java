/*
 * Serializable class with no fields or methods; it carries no data.
 */
package dalbetor.structure;

public class VSPagueConfiguracaoLoja implements java.io.Serializable {
}
