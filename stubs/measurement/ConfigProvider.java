// Stand-in for the analytics flag provider (no service).
package measurement;

public class ConfigProvider {
}
