package app.component;

import java.util.Set;

/**
 * Services can be looked up either by Class or by t_2 key.
 */
public interface DependencyResolver {

    Object getService(Class clazz);

    Set getAllServices(t_2 serviceType);

    Object getProvider(t_2 serviceType);

    lb.c_2 getProviderOf(Class serviceType);

    lb.c_2 getDeferredProvider(t_2 serviceType);

    lb.b_2 getPublisher(t_2 serviceType);

    lb.b_2 getPublisherOf(Class serviceType);
}
