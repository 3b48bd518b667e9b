// Stand-in for the media library's media period id.
package media.source;

public final class PeriodId {
}
