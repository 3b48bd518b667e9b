package app.component;

import app.tasks.InstanceRegistry;

/**
 * Builds a component's instance from the container.
 */
public interface ComponentFactory {
    Object create(InstanceRegistry container);
}
