package app.util

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.work.impl.WorkDatabase
import sqlite.SqlQuery

// WorkManager's database query under the short member name AppHelper calls.
internal fun WorkDatabase.m(query: SqlQuery): Cursor = query(SimpleSQLiteQuery(query.sql, query.args))
