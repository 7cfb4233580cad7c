package unnamed

import java.io.File

/**
 * The file the encrypted token store keeps its map in.
 */
class SecureFile(@JvmField val file: File) {
    fun readBytes(): ByteArray = file.readBytes()
}
