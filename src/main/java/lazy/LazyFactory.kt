package lazy

/** Makes LazyValues, handing the work to Kotlin's lazy. */
object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = LazyValue(lazy(initializer))

    /** For initializers written against the JVM function interface. */
    @JvmStatic
    @JvmName("createFromJvm")
    fun create(initializer: kotlin.jvm.functions.Function0<Any?>): LazyValue = LazyValue(lazy { initializer.invoke() })
}
