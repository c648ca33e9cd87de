package unnamed;

/** GMS AbstractSafeParcelable. */
public abstract class ParcelableBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
