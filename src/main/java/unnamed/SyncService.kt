package unnamed

/** A sync the screens start in two parts at once (PosActionContinuation2 case 15): run(request, part) does part 1 or 2. */
interface SyncService {
    suspend fun run(request: SyncRequest, part: Int)
}
