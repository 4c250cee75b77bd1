package app.driver3

import androidx.work.impl.WorkDatabase
import app.work.SpecStore

// WorkManager's database under the short member names the work steps call.
internal fun WorkDatabase.b() = assertNotSuspendingTransaction()
internal fun WorkDatabase.c() = beginTransaction()
internal fun WorkDatabase.o() = setTransactionSuccessful()
internal fun WorkDatabase.k() = endTransaction()
internal fun WorkDatabase.t() = SpecStore(this)
