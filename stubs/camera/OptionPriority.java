// Stand-in for CameraX's option priority, kept beside each value of an option set.
package camera;

public enum OptionPriority {
    OPTIONAL, REQUIRED
}
