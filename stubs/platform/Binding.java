// Stand-in for the Flutter plugin binding.
package platform;

public final class Binding {
}
