package unnamed;

/** material3's TimePickerState, as the time it is written to. */
public interface TimeSetter extends androidx.compose.material3.TimePickerState {
}
