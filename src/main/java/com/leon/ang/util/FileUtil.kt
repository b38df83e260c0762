package com.leon.ang.util

import java.io.File
import java.io.IOException

/**
 * File system helpers.
 */
object FileUtil {

    /**
     * True when the path is a directory afterwards, creating it and its parents if needed.
     */
    fun createOrExistsDir(path: String): Boolean {
        val file = File(path)
        return if (file.exists()) file.isDirectory else file.mkdirs()
    }

    /**
     * True when the path is a file afterwards, creating it and its parent directories if needed.
     */
    fun createOrExistsFile(path: String): Boolean {
        val file = File(path)
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        if (parent != null && !createOrExistsDir(parent.path)) return false
        return try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
