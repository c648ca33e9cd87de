package id.selberel.pos.sync.client

/** One row of a backfill upsert batch (SyncApiClient.BackfillUpsertsRequest); no code builds or reads its fields, so it declares none. */
class SyncUpsertDto
