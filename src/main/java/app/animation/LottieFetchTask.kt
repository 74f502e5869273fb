/*
 * Runs one of three background jobs selected by kind and returns its result from call. Kind 0
 * loads a Lottie composition for a URL: it lazily builds a shared DisplaySource and FileCache kept
 * on LottieNetwork, looks for a previously saved JSON or ZIP file, parses it, and otherwise
 * downloads through HttpFetcher and hands the response stream to the DisplaySource. Any successful
 * composition is then stored in the in-memory LottieCompositionCache under the cache key. Kind 1
 * delegates to the parser's synchronous loader, and every other kind appends rows from a
 * work-database query to a caller-supplied list.
 */
package app.animation

import android.content.Context
import android.util.Pair
import androidx.work.impl.WorkDatabase
import app.cache.LottieCompositionCache
import app.config.LottieNetwork
import app.helpers.AppUtils
import app.animation2.LottieLog
import app.network.DisplaySource
import app.network.FetchResult
import app.network.FileCache
import app.network.FileType
import app.ui.PickedUriResult
import app.ui.helpers.AssetDatabaseSource
import app.ui.helpers.WorkerContext
import app.work.query.HttpFetcher
import app.work.query.WorkDao
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream

class LottieFetchTask: Callable<Any?> {

    /**
     * For kind 0, key is the URL and payload is the cache key string; kind 1 passes both unchanged
     * to loadSync.
     */
    constructor(kind: Int, context: Context, key: String?, payload: String?) {
        this.kind = kind
        this.context = context
        this.key = key
        this.payload = payload
    }

    /**
     * Always selects kind 2. The payload list is filled in place, so the caller reads the results
     * from its own list.
     */
    constructor(context: WorkerContext, payload: ArrayList<Any?>, key: String?) {
        kind = 2
        this.context = context
        this.payload = payload
        this.key = key
    }

    val kind: Int
    val context: Any
    val key: String?
    val payload: Serializable?

    override fun call(): Any? {

        return when (kind) {
            0 -> {
                val context = this.context as Context
                val url = key
                // A null cache key skips both the disk lookup and the final in-memory cache write.
                // The fetcher and cache singletons below use double-checked locking: each is read
                // again inside a class-level lock so concurrent tasks create only one of each, and
                // the cache is built from the application context.
                val cacheKey = payload as String?

                    val displaySource = LottieNetwork.fetcher ?: synchronized(
                        DisplaySource::class.java,
                        block = {
                            LottieNetwork.fetcher ?: DisplaySource(
                                LottieNetwork.cache ?: synchronized(
                                    FileCache::class.java,
                                    block = {
                                        LottieNetwork.cache ?: FileCache(
                                            AssetDatabaseSource(
                                                context.applicationContext
                                            )
                                        ).also { LottieNetwork.cache = it }
                                    },
                                ),
                                HttpFetcher(),
                            ).also { LottieNetwork.fetcher = it }
                        },
                    )

                // Look for a previously downloaded animation in the file cache
                val cachedFile: Pair<FileType, InputStream>? = if (cacheKey != null) {
                    val cache = displaySource.cache as FileCache
                    try {
                        // JSON is tried before ZIP, so if both files exist the JSON one wins. The
                        // file name is derived from the URL, not from the cache key.
                        val file = File(cache.cacheDir(), FileCache.fileNameFor(url, FileType.JSON, false)).takeIf { it.exists() }
                            ?: File(cache.cacheDir(), FileCache.fileNameFor(url, FileType.ZIP, false)).takeIf { it.exists() }

                        file?.let { found ->
                            val stream = FileInputStream(found)
                            // The type is inferred from the found file's extension.
                            val fileType = if (found.absolutePath.endsWith(".zip")) FileType.ZIP else FileType.JSON
                            LottieLog.debug()
                            Pair<FileType, InputStream>(fileType, stream)
                        }
                    } catch (e: FileNotFoundException) {
                        // A file that vanishes between exists() and opening is treated as a cache
                        // miss.
                        null
                    }
                } else {
                    null
                }

                // A cached file whose parse yields no value also falls through to the network
                // path.
                val composition: LottieComposition? = if (cachedFile != null) {
                    val first: FileType = cachedFile.first
                    val stream: InputStream = cachedFile.second

                    (if (first == FileType.ZIP) {
                        LottieCompositionParser.fromZipStream(
                            context,
                            ZipInputStream(stream),
                            cacheKey,
                        )
                    } else {
                        LottieCompositionParser.fromJsonStream(stream, cacheKey)
                    }).value as LottieComposition?
                } else {
                    null
                }

                val lottieResult = if (composition != null) {
                    LottieResult(composition)
                } else {

                    LottieLog.debug()
                    LottieLog.debug()

                    // Not cached on disk, so download it
                    var response: FetchResult? = null
                    // Everything in the download is wrapped so that any failure becomes a
                    // LottieResult instead of an exception escaping call.
                    val result = try {
                        val fetched = HttpFetcher.fetch(url)
                        response = fetched
                        val connection = fetched.connection as HttpURLConnection
                        val isSuccess = try {
                            // Any 2xx status counts as success, e.g. 204 / 100 = 2 while 304 / 100
                            // = 3. An IOException while reading the code counts as failure.
                            connection.responseCode / 100 == 2
                        } catch (e: IOException) {
                            false
                        }
                        if (isSuccess) {
                            // On success, the body stream, content type and cache key go to the
                            // DisplaySource, and its result is returned as is.
                            val fetchedResult = displaySource.fromInputStream(
                                context,
                                url,
                                connection.inputStream,
                                connection.contentType,
                                cacheKey,
                            )
                            LottieLog.debug()
                            fetchedResult
                        } else {
                            // A non-2xx response becomes a failed result carrying the fetcher's
                            // error message.
                            LottieResult(
                                IllegalArgumentException(
                                    fetched.errorMessage()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions from fetching, connecting or parsing are captured as a failed
                        // result.
                        LottieResult(e)
                    } finally {
                        // The response is closed whether the download succeeded or failed. A close
                        // error is only logged, so it cannot replace the result already chosen.
                        try {
                            response?.close()
                        } catch (e: IOException) {
                            LottieLog.warning("LottieFetchResult close failed ", e)
                        }
                    }
                    result
                }

                // Only results with a value are cached in memory, and only when a cache key was
                // given; this applies to disk hits and downloads alike.
                if (cacheKey != null) {
                    val value = lottieResult.value
                    if (value != null) {
                        LottieCompositionCache.instance.cache.put(cacheKey, value as LottieComposition)
                    }
                }
                lottieResult
            }
            1 -> {
                LottieCompositionParser.loadSync(context as Context, key, payload as String?)
            }
            else -> {
                // Any kind other than 0 or 1 runs this branch, so the context must be a
                // WorkerContext and the payload a mutable list.
                val context = this.context as WorkerContext
                val database: WorkDatabase = context.workDatabase

                val ids = payload as ArrayList<Any?>
                val id = key
                val dao: WorkDao = database.x()

                // Appends the rows of the query built from the id to the caller's list.
                ids.addAll(AppUtils.runInDatabase(dao.database, true, false,
                    PickedUriResult(id, 21)
                ) as List<Any?>)

                database.w().c(id)
            }
        }
    }
}
