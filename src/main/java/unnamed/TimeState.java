package unnamed;

/** material3's TimePickerState, as the time it is read from. */
public interface TimeState extends androidx.compose.material3.TimePickerState {
}
