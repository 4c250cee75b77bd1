// The measurement SDK's executor under its obfuscated name (T5.a_2): the first commit's app.measurement.FutureExecutor.
package T5

typealias a_2 = app.measurement.FutureExecutor
