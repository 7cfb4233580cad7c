package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/**
 * A Room DAO implementation whose insert SwitchFunction12 runs (kind 25:
 * insertAdapter.insert(connection, entity)). No query of this DAO shows in the tree, so its table
 * `items` has the plainest columns: an id (0 lets SQLite give the row id) and a text value.
 */
class ItemDaoImpl {
    @JvmField
    val insertAdapter: EntityInsertAdapter<ItemEntity> = object : EntityInsertAdapter<ItemEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `items` (`id`,`value`) VALUES (nullif(?, 0),?)"

        override fun bind(statement: SQLiteStatement, entity: ItemEntity) {
            statement.bindLong(1, entity.id)
            val value = entity.value
            if (value == null) statement.bindNull(2) else statement.bindText(2, value)
        }
    }
}

/** A row of `items` (see ItemDaoImpl: the columns are not shown in the tree; id and value). */
data class ItemEntity(
    @JvmField val id: Long,
    @JvmField val value: String?,
)
