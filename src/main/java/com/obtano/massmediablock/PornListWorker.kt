package com.obtano.massmediablock

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

import kotlin.text.Charsets

import app.block.DomainCatalog
import app.block.BlockUtils

class PornListWorker(ctx: Context, params: WorkerParameters) : Worker(ctx, params) {
    // The setting mmb.blocklists (comma-separated) replaces the two lists (a test's own server).
    @JvmField
    val blocklistUrls = System.getProperty("mmb.blocklists")?.split(',') ?: listOf(
        "https://raw.githubusercontent.com/StevenBlack/hosts/master/alternates/porn-only/hosts",
        "https://raw.githubusercontent.com/Sinfonietta/hostfiles/master/pornography-hosts"
    )

    override fun doWork(): Result {
        val context = applicationContext
        val allDomains = HashSet<String>()
        
        for (urlStr in blocklistUrls) {
            try {
                val url = URL(urlStr)
                val connection = url.openConnection() as HttpURLConnection
                // The connect timeout is 20 s and the read timeout is 60 s.
                connection.connectTimeout = 20000
                connection.readTimeout = 60000
                connection.setRequestProperty("User-Agent", "MassMediaBlock-Android (+https://site.example)")

                // Lines are stored verbatim with no parsing. The set drops duplicates across both
                // lists.
                connection.inputStream.bufferedReader().use { reader ->
                    reader.lineSequence().forEach { line ->
                        allDomains.add(line)
                    }
                }
            } catch (e: Exception) {
                // Пропускаем списки, которые не удалось скачать, и работаем с остальными
            }
        }

        // Below 1000 distinct lines, for example when both downloads failed, the worker returns
        // failure and leaves any existing file untouched.
        if (allDomains.size < 1000) return Result.failure()

        // Writing to a temp file and then renaming means readers never see a partly written list.
        val tempFile = File(context.filesDir, "porn_full.txt.tmp")
        tempFile.bufferedWriter(Charsets.UTF_8).use { writer ->
            allDomains.forEach { domain ->
                writer.write(domain)
                writer.newLine()
            }
        }
        
        val finalFile = File(context.filesDir, "porn_full.txt")
        tempFile.renameTo(finalFile)
        
        // Перезагружаем список
        BlockUtils.init(context)
        // Clearing loaded and the service's cache key under the DomainCatalog lock makes load read
        // the new file instead of keeping the old result, and the service rebuild its set.
        synchronized(DomainCatalog) {
            DomainCatalog.loaded = false
            DomainCatalog.cacheKey = null
            DomainCatalog.load(context)
        }

        return Result.success()
    }
}
