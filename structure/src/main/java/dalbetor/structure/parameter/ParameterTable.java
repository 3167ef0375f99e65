package dalbetor.structure.parameter;

import java.util.HashMap;

/**
 * The named parameters of the configuration. A name may start with a transaction type and a dot
 * ("Digital Pagar.Timeout"): such a parameter applies to that type only.
 */
public class ParameterTable extends HashMap<String, String> {
}
