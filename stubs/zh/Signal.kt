// Stand-in for the obfuscated completion marker value (zh).
package zh

object Signal
