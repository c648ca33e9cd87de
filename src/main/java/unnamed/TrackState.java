package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** The scroll state DispatchingAction kind 0 reads: its orientation (compose foundation Orientation). */
public class TrackState {
    public final Orientation axis;

    public TrackState(Orientation axis) {
        this.axis = axis;
    }
}
