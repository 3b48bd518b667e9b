// Stand-in for the media library's source event listener, handed in by the player's user.
package media.source;

public interface SourceEventListener {
    void onEvent(int windowIndex, PeriodId periodId, LoadData loadData);
}
