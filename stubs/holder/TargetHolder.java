// Stand-in for the holder that an allocate-target transaction fills.
package holder;

import local.TargetData;

public final class TargetHolder {
    public int targetId;
    public TargetData targetData;
}
