/*
 * Describes one component: the ServiceKeys it provides, its dependencies and exported interfaces,
 * two integer settings (scope and componentType), and the ComponentFactory that yields its
 * instance. create wraps an object that already exists. builder and builderOf start an s2.b_2 from
 * a class or a ServiceKey, with an empty array of extra types.
 */
package app.component;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final Set exportedInterfaces;
    public final int scope;
    public final int componentType;
    public final ComponentFactory factory;

    /**
     * Each set is wrapped with Collections.unmodifiableSet, not copied, so nobody can change it
     * through these fields, but later changes to the passed sets still show through.
     */
    public Component(String name, Set interfaces, Set dependencies, int scope, int componentType, ComponentFactory factory, Set exportedInterfaces) {
        this.name = name;
        this.interfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.scope = scope;
        this.componentType = componentType;
        this.factory = factory;
        this.exportedInterfaces = Collections.unmodifiableSet(exportedInterfaces);
    }

    public static s2.b_2 builder(Class type) {
        return new s2.b_2(type, new Class[0]);
    }

    public static s2.b_2 builderOf(ServiceKey serviceType) {
        return new s2.b_2(serviceType, new ServiceKey[0]);
    }


    /**
     * A null entry in interfaces throws NullPointerException before anything is built. The result
     * has a null name, scope 0, type 0, and no dependencies or exported interfaces.
     */
    public static Component create(Object instance, Class type, Class... interfaces) {
        Set types = new HashSet();
        HashSet dependencies = new HashSet();
        HashSet exportedInterfaces = new HashSet();
        types.add(ServiceKey.of(type));

        for(Class impl : interfaces) {
            if (impl == null) {
                throw new NullPointerException("Null interface");
            }

            types.add(ServiceKey.of(impl));
        }

        // With kind 1, the adapter's create returns instance itself on every call, so this
        // component always yields that one object.
        DispatchAdapter factory = new DispatchAdapter(instance, 1);
        return new Component(null, new HashSet(types), new HashSet(dependencies), 0, 0, factory, exportedInterfaces);
    }

    @Override
    public final String toString() {
        return "Component<" + Arrays.toString(this.interfaces.toArray()) + ">{" + this.scope + ", type=" + this.componentType + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }
}
