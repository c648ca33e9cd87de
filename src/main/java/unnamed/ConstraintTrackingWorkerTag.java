/*
 * Holds one constant tag built by WorkLogger.prefixedTag from "ConstraintTrkngWrkr".
 */
package unnamed;

public abstract class ConstraintTrackingWorkerTag {
    public static final String TAG = WorkLogger.prefixedTag("ConstraintTrkngWrkr");
}
