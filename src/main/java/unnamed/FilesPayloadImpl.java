/*
 * Value object pairing a list of files with an optional organisation id. Equality, hashing and the
 * string form all use both fields, and a null orgId equals only another null.
 */
package unnamed;

import java.util.List;

public final class FilesPayloadImpl extends ft2 {
    public final List files;
    public final String orgId;

    public FilesPayloadImpl(List files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final boolean equals(Object obj) {
        String orgId;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ft2) {
            FilesPayloadImpl other = (FilesPayloadImpl) obj;
            if (this.files.equals(other.files)) {
                orgId = this.orgId;
                String otherOrgId = other.orgId;
                if (orgId == null) {
                    if (otherOrgId == null) {
                        return true;
                    }
                } else if (orgId.equals(otherOrgId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the list hash with 1000003 and XORs in the orgId hash, or 0 when orgId is null.
        // files must be non-null here and in equals.
        return ((this.files.hashCode() ^ 1000003) * 1000003) ^ (this.orgId == null ? 0 : this.orgId.hashCode());
    }

    @Override
    public final String toString() {
        return "FilesPayload{files=" + this.files + ", orgId=" + this.orgId + "}";
    }
}
