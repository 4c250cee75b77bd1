package app.driver.services

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/** The outcome of a Play services task, as a Single's source. */
class TaskSource<T : Any>(@JvmField val task: Task<T>) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        task.addOnSuccessListener { emitter.onSuccess(it) }
        task.addOnFailureListener { emitter.tryOnError(it) }
    }
}
