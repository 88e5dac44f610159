/*
 * Two suspend callbacks each run a TimedUpdate in a Room transaction with the reference id, the
 * index and the index one below or one above it, then add one to the counter.
 */
package unnamed

import androidx.room.withTransaction

class CounterIncrementer(private val holder: RepositoryHolder, private val timing: ReferenceHolder, private val index: Int, private val counter: CounterState) :
	suspend () -> Unit {
	override suspend operator fun invoke() {
		val db = holder.repository
		db.database.withTransaction(TimedUpdate(db, timing.id, index, index - 1))
		// Skipped when the transaction throws; the read and the write are separate calls.
		counter.setCount(counter.getCount() + 1)
	}

}

class CounterIncrementerNext(private val holder: RepositoryHolder, private val timing: ReferenceHolder, private val index: Int, private val counter: CounterState) :
	suspend () -> Unit {
	override suspend operator fun invoke() {
		val db = holder.repository
		db.database.withTransaction(TimedUpdate(db, timing.id, index, index + 1))
		counter.setCount(counter.getCount() + 1)
	}

}
