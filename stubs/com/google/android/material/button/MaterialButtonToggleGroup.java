// Stand-in for the material button toggle group.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
