package app.work

import androidx.room.SharedSQLiteStatement
import androidx.work.impl.WorkDatabase

/** The work specs of [db] and the statement that marks every unfinished one as not yet scheduled. */
class SpecStore(@JvmField val db: WorkDatabase) {
    @JvmField
    val resetStatement: SharedSQLiteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)"
    }
}
