package id.selberel.pos.sync.migration

/** The device the data migration pulls its bundle from (its address on the LAN). */
class MigrationClient(val host: String, val port: Int) {
    /** A device offering its data for migration, as the list of found devices shows it: its name, address and port. */
    data class ServerInfo(val name: String, val host: String, val port: Int)
}
