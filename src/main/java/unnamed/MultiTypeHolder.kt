package unnamed

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welredor.android.common.room.WelredorDb_Impl

/**
 * A holder the shrinker merged from several small one-value holders; the kind byte says which
 * (18 holds the SpringStreams instance the stream tracker reads, 7 a query program's empty
 * start value). Its callers only build it and read or set the held value; WelredorDbOpenDelegate
 * holds its database in one and calls the Welredor schema's create and check below.
 */
class MultiTypeHolder(@JvmField var value: Any?, @JvmField val kind: Byte) {

    constructor(kind: Byte) : this(null, kind)

    /** The held value alone (NavigationViewModel keeps its io dependency so); the kind is not shown there. */
    constructor(value: Any?) : this(value, 0)

    companion object {
        /** Creates the Welredor database's tables (WelredorDbOpenDelegate: on create and after a destructive upgrade). */
        @JvmStatic
        fun createTables(db: SupportSQLiteDatabase) {
            for (create in WelredorDb_Impl.TABLES.values) db.execSQL(create)
        }

        /** Checks that the stored tables hold every column of the Welredor schema. */
        @JvmStatic
        fun validate(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            for ((table, columns) in WelredorDb_Impl.COLUMNS) {
                val found = TableInfo.read(db, table)
                val missing = columns.filter { it !in found.columns.keys }
                if (missing.isNotEmpty()) {
                    return RoomOpenHelper.ValidationResult(false, "$table(com.welredor.android).\n Missing columns: $missing\n Found:\n$found")
                }
            }
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }
}
