package com.google.android.material.sidesheet;

/** Stand-in for material's SideSheetBehavior (com.google.android.material is not on this build): the type only. */
public class SideSheetBehavior<V> {
}
