package unnamed

import android.content.Context
import android.util.Log
import com.elritra.axmusic.AxMusicApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The player's favourite button: toggles the selected track's favourite in the library. */
class TaggedTask(private val store: Store, private val selection: Selection, completion: Continuation<Any?>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (store as RepositoryHolder).repository.trackDao.toggleFavorite((selection as FetchParams).id)
    }
}

/** The empty state's rescan: the MediaStore library is read again while the loading state is set. */
object Presets {
    @JvmStatic
    fun load(context: Context, loading: ValueCell) {
        val repository = (context.applicationContext as AxMusicApplication).appComponent.repository
        loading.setValue(true)
        MainScope().launch {
            try {
                repository.refreshLibrary()
            } catch (e: Exception) {
                Log.w("Presets", "Library scan failed", e)
            } finally {
                loading.setValue(false)
            }
        }
    }
}

/** The library screen's tracks: the library narrowed to the chosen category (MainScreens.section). */
class LibraryFilter(
    private val category: MutableEntry,
    private val items: MapEntry,
    private val favorites: MapEntry,
    private val stats: MapEntry,
    private val counts: MapEntry,
    completion: Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        (state as MutableState).setValue(
            MainScreens.section(category.getValue() as String, items.getValue() as List<*>, favorites.getValue() as Set<*>, stats.getValue() as List<*>, counts.getValue() as Map<*, *>),
        )
    }
}
