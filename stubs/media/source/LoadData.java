// Stand-in for the media library's media load data.
package media.source;

public final class LoadData {
}
