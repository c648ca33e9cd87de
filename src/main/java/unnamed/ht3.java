package unnamed;

import androidx.room.RoomOpenDelegate;

/** androidx.room.RoomOpenDelegate as the compiled build named it (b25 extends it). */
public abstract class ht3 extends RoomOpenDelegate {

    public ht3(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
