package id.selberel.pos.sync.migration

/**
 * Named by DaoQueryRunner only: its case 27 is this class's byte-to-hex lambda and
 * reference the companion object, nothing else. No other caller in the tree uses a member.
 */
class MigrationRestorer {
    companion object
}
