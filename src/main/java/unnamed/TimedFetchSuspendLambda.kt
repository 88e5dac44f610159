package unnamed

import kotlinx.coroutines.withContext

/** Returns a suspend block that runs [TimedFetch] for [media] in the context held by the store. */
fun timedFetchSuspendLambda(store: Store, media: Media, variant: Byte): suspend () -> Unit =
    when (variant.toInt()) {
        0 -> {
            {
                // Fields are read when the block runs, not when it is created.
                val storeDb = store.db
                val mediaDb = media.db
                // The store's database context applies only while TimedFetch runs; the caller's
                // context is restored when it returns.
                withContext(storeDb.database, TimedFetch(storeDb, mediaDb, null))
            }
        }
        else -> {
            {
                val storeDb = store.db
                val mediaDb = media.db
                withContext(storeDb.database, TimedFetch(storeDb, mediaDb, null))
            }
        }
    }
