package unnamed

import java.io.File

/**
 * The file the encrypted token store keeps its map in.
 */
class SecureFile(@JvmField val file: File) {
    @Throws(java.io.IOException::class)
    fun readBytes(): ByteArray = file.readBytes()
}
