// Stand-in for the web view support library's boundary casts: a Proxy of the interface whose
// calls go to the same-named methods of the given object.
package boundary;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class ProxyUtil {
    public static Object castTo(Class type, Object target) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            try {
                return target.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }
}
