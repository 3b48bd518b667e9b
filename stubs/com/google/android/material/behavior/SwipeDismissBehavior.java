// Stand-in for the material swipe-to-dismiss behavior: alpha start/end fractions and direction,
// at the library's defaults until set.
package com.google.android.material.behavior;

public class SwipeDismissBehavior {
    public float f = 0.0f;
    public float g = 0.5f;
    public int d = 2;
}
