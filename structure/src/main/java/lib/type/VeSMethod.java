/*
 * Binds one object to one method declared by its runtime class, looked up by name and parameter
 * types and made accessible, so that Invoke can call it. Inherited methods are not found, since
 * only getDeclaredMethod is used.
 */
package lib.type;

import java.lang.reflect.Method;

// Private methods too
public final class VeSMethod {
    private final Object io_objeto;
    private final Method io_metodo;

    public VeSMethod(Object ao_objeto, String as_nome, Class<?>[] ao_parametros) throws NoSuchMethodException {
        io_objeto = ao_objeto;
        io_metodo = ao_objeto.getClass().getDeclaredMethod(as_nome, ao_parametros);
        io_metodo.setAccessible(true);
    }

    public Object Invoke(Object[] ao_argumentos) throws ReflectiveOperationException {
        return io_metodo.invoke(io_objeto, ao_argumentos);
    }
}
