package app.component;

import app.tasks.s3_2;

/**
 * Builds a component's instance from the container.
 */
public interface e_2 {
    Object a(s3_2 container);
}
