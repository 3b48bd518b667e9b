// Stand-in for the analytics event interceptor type.
package measurement;

public interface EventInterceptor {
}
