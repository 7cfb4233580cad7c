/*
 * Keeps one refresh-token string in an encrypted file in the app's files directory and serves it
 * through the ContentProvider interface. insert and update write the string, query reads it back
 * as a one-column cursor, and delete removes the file. Every call goes through openEncryptedFile,
 * which builds the EncryptedFile from the Keystore master key, so nothing is held in memory
 * between calls.
 */
package uk.co.quarator.authtoolkit.autoSignIn

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.util.Log
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import java.io.ByteArrayOutputStream
import java.io.File
import org.json.JSONObject

class AuthToolkitLoginProvider: ContentProvider() {
    /**
     * Single file shared by insert, query, update and delete, resolved against context.filesDir on
     * each call.
     */
    private val fileName = "auth_toolkit_shared_data.json"

    @Throws(Exception::class)
    private fun openEncryptedFile(file: File): EncryptedFile? {
        // The local copy lets the nullable context property be smart-cast below.
        val context = context
        if (context != null) {
            return EncryptedFile.Builder(
                file,
                context,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
        } else {
            throw Exception()
        }
    }


    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val context = context
        val file = File(context?.filesDir, fileName)
        if (file.exists()) {
            // EncryptedFile.openFileOutput refuses to open a file that already exists, so the old
            // file is removed before each write.
            file.delete()
        }

        val data = values?.get("refreshToken")?.toString()?.toByteArray()

        try {
            openEncryptedFile(file)?.openFileOutput()?.use { encryptedOutputStream ->
                encryptedOutputStream.write(data)
                encryptedOutputStream.flush()
            }
        } catch (e: Exception) {
            Log.d("AUTHTOOLKIT", "Unable to decrypt content provider's data")
            return null
        }
        val pkg = context?.packageName
        val contentUri = Uri.parse("content://$pkg/contentProvider")
        return ContentUris.withAppendedId(contentUri, 1)
    }

    override fun onCreate(): Boolean {
        // No setup is needed, since the file and key are opened lazily inside each call.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        val columns = arrayOf("refreshToken")
        val cursor = MatrixCursor(columns)
        val refreshToken = readRefreshToken()
        // If the file is missing or can't be decrypted, the cursor is returned with its column but
        // no rows.
        if (refreshToken != null) {
            val columnValues = arrayOf(refreshToken)
            cursor.addRow(columnValues)
        }
        return cursor
    }

    private fun readRefreshToken(): String? {
        val file = File(context?.filesDir, fileName)
        return try {
            openEncryptedFile(file)?.openFileInput()?.use { encryptedInputStream ->
                val answer = ByteArrayOutputStream()
                var nextbyte = encryptedInputStream.read()
                // Bytes are copied one at a time until read() returns -1 at the end of the
                // decrypted stream.
                while (nextbyte != -1) {
                    answer.write(nextbyte)
                    nextbyte = encryptedInputStream.read()
                }
                val contentBytes = answer.toByteArray()
                String(contentBytes)
            }
        } catch (e: Exception) {
            Log.d("AUTHTOOLKIT", "Unable to decrypt content provider's data")
            null
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val context = context
        val fdelete = File(context?.filesDir, fileName)
        fdelete.delete()
        // Returns 1 whether or not a file existed to delete.
        return 1
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        // The last path segment of the URI is the user pseudonym whose stored data may be replaced
        val id: String = uri.toString().split("/").last()
        val refreshTokenJob = this.readRefreshToken()
        val json = refreshTokenJob?.let { JSONObject(it) }
        // The stored string is parsed as JSON, and the write goes ahead only when its
        // userPseudonym matches the URI's last segment; a missing file gives a null json, so
        // nothing is written.
        if (json?.getString("userPseudonym") == id) {
            val context = context
            val file = File(context?.filesDir, fileName)
            // Deleted first for the same reason as in insert: openFileOutput won't overwrite an
            // existing file.
            file.delete()
            val data = values?.get("refreshToken")?.toString()?.toByteArray()
            try {
                openEncryptedFile(file)?.openFileOutput()?.use { encryptedOutputStream ->
                    encryptedOutputStream.write(data)
                    encryptedOutputStream.flush()
                }
            } catch (e: Exception) {
                Log.d("AUTHTOOLKIT", "Unable to update content provider's data")
                return 0
            }
        }
        return 1
    }

    override fun getType(uri: Uri): String? {
        // No MIME type is reported for any URI.
        return null
    }
}
