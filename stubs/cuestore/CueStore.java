// Stand-in for the media library's cue store interface.
package cuestore;

import collect.FrozenList;
import cues.TimedCues;

public interface CueStore {
    boolean addCues(TimedCues timedCues, long time);

    FrozenList getCuesAtTime(long time);

    long getFloorCueTime(long time);

    long getNextCueTime(long time);

    void removeCuesBefore(long time);

    void clear();
}
