/*
 * Imports playlist text as the caller's named playlist: it loads all tracks, indexes them by uri,
 * by normalized relative path and by every path suffix, then resolves each line through the map
 * its scheme selects. Matches are deduplicated by id in first-seen order and written in one Room
 * transaction, and their count is returned. Two mutate blocks in the same file put the caller's
 * Job in the current-mutator slot, run their block under the mutex, then clear the slot.
 */
package unnamed

import androidx.room.withTransaction
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class PlaylistImporter(
	private val repo: LibraryRepository,
	private val name: String,
	private val content: String,
) : suspend (CoroutineScope) -> Int {
	override suspend fun invoke(scope: CoroutineScope): Int {
		// The playlist name goes through LibraryRepository.validatePlaylistName (trimmed, 1–200
		// printable characters) before it is used for the write.
		val playlistName = LibraryRepository.validatePlaylistName(name)
		val entries: List<FetchParams> = Queries.performSuspending(SwitchingFunction(12), repo.trackDao.database, true, false)
		require(content.length <= 5_000_000) { "Playlist exceeds 5 MB" }
		// associateBy keeps the last track when two tracks share a uri.
		val byPath = entries.associateBy { it.uri }
		// Backslashes become slashes and one leading "./" is removed, the same normalization the
		// playlist lines get below.
		val byDir = entries.filter { !it.relativePath.isBlank() }.groupBy { it.relativePath.replace('\\', '/').removePrefix("./") }
		// Every path suffix maps to its track, or to null once several tracks share that suffix.
		val byName = LinkedHashMap<String, FetchParams?>()
		entries.filter { !it.relativePath.isBlank() }.forEach { track ->
			var suffix = track.relativePath.replace('\\', '/').removePrefix("./").trimStart('/')
			while (suffix.isNotEmpty()) {
				// Once a suffix is null it stays null for any later track.
				if (byName.containsKey(suffix)) byName[suffix] = null else byName[suffix] = track
				if ('/' !in suffix) break
				suffix = suffix.substringAfter('/')
			}
		}
		// Keyed by id, so a repeated track keeps its first position.
		val resolved = LinkedHashMap<Any?, FetchParams>()
		var count = 0
		content.removePrefix("\ufeff").lines().forEach scan@{ raw ->
			val line = raw.trim()
			if (line.isEmpty() || line.startsWith('#')) return@scan
			// Lines rejected or left unresolved below still count toward the limit.
			count += 1
			require(count <= 50_000) { "Playlist exceeds 50000 entries" }
			if (line.any { it < ' ' } || line.startsWith("//") || line.startsWith("\\\\")) return@scan
			val scheme = Regex("^[A-Za-z][A-Za-z0-9+.-]*:").find(line)?.value?.dropLast(1)?.lowercase()
			val match = when (scheme) {
				"content" -> byPath[line]
				"file" -> runCatching { URI(line) }.getOrNull()?.let { uri ->
					if (uri.host?.isBlank() == false || uri.query != null || uri.fragment != null) null
					else byDir[uri.path.orEmpty().replace('\\', '/').removePrefix("./")]?.singleOrNull()
				}
				null -> {
					val corrected = line.replace('\\', '/').removePrefix("./")
					// Absolute paths skip the suffix map, and a shared suffix yields null.
					byDir[corrected]?.singleOrNull() ?: corrected.takeUnless { it.startsWith('/') }?.let { byName[it] }
				}
				else -> null
			}
			if (match != null) resolved.putIfAbsent(match.id, match)
		}
		// Fails before any write when nothing resolved.
		val tracks = resolved.values.toList(); require(tracks.isNotEmpty()) { "No unambiguous local tracks found in playlist" }
		repo.database.withTransaction(PlaylistTracksWrite(repo, playlistName, tracks, 0))
		return tracks.size
	}
}

class PriorityMutateBlock(
	private val mutatorMutex: PriorityMutatorMutex,
	private val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? {
		// A scope without a Job throws here.
		val mutator = PriorityMutator(MutationPriority.Default, scope.coroutineContext[Job]!!)
		mutatorMutex.tryMutateOrCancel(mutator)
		return mutatorMutex.mutex.withLock {
			try {
				block()
			} finally {
				// Clears the slot only if no newer mutator has taken it.
				mutatorMutex.currentMutator.compareAndSet(mutator, null)
			}
		}
	}
}

class JobMutateBlock(
	private val mutatorMutex: JobMutatorMutex,
	private val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? {
		val mutator = JobMutator(scope.coroutineContext[Job]!!)
		// Loops until its compareAndSet wins against concurrent callers.
		while (true) {
			val oldMutator = mutatorMutex.currentMutator.get()
			// Both sides carry the default priority, so a running mutation is always interrupted.
			val priority = LockPriority.Default
			if (oldMutator != null && priority < priority) {
				throw CancellationException("Current mutation had a higher priority")
			}
			if (mutatorMutex.currentMutator.compareAndSet(oldMutator, mutator)) {
				if (oldMutator != null) {
					oldMutator.job.cancel(InterruptedMutationException("Mutation interrupted"))
				}
				break
			}
		}
		return mutatorMutex.mutex.withLock {
			try {
				block()
			} finally {
				mutatorMutex.currentMutator.compareAndSet(mutator, null)
			}
		}
	}
}
