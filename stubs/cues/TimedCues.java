// Stand-in for the media library's cues with their start and end time.
package cues;

import collect.FrozenList;

public final class TimedCues {
    public final FrozenList cues;
    public final long startTime;
    public final long endTime;

    public TimedCues(FrozenList cues, long startTime, long endTime) {
        this.cues = cues;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
