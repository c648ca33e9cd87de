package androidx.camera.camera2.internal.compat.quirk;

/** Stand-in for CameraX's ExtraSupportedSurfaceCombinationsQuirk (camera-camera2 is not on this build): the type only. */
public class ExtraSupportedSurfaceCombinationsQuirk {
}
