package app.component;

import java.util.Set;

/**
 * Services can be looked up either by Class or by ServiceKey key.
 */
public interface DependencyResolver {

    Object getService(Class clazz);

    Set getAllServices(ServiceKey serviceType);

    Object getProvider(ServiceKey serviceType);

    lb.c_2 getProviderOf(Class serviceType);

    lb.c_2 getDeferredProvider(ServiceKey serviceType);

    lb.b_2 getPublisher(ServiceKey serviceType);

    lb.b_2 getPublisherOf(Class serviceType);
}
