package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * A Room DAO implementation whose insert SwitchFunction12 runs (kind 27:
 * insertAdapter.insert(connection, entity)). No query of this DAO shows in the tree, so its table
 * `records` has the plainest columns: an id (0 lets SQLite give the row id) and a text value.
 */
class RecordDaoImpl {
    @JvmField
    val insertAdapter: EntityInsertAdapter<RecordEntity> = object : EntityInsertAdapter<RecordEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `records` (`id`,`value`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SQLiteStatement, entity: RecordEntity) {
            statement.bindLong(1, entity.id)
            val value = entity.value
            if (value == null) statement.bindNull(2) else statement.bindText(2, value)
        }
    }
}

/** A row of `records` (see RecordDaoImpl: the columns are not shown in the tree; id and value). */
data class RecordEntity(
    @JvmField val id: Long,
    @JvmField val value: String?,
)
