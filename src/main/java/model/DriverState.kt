/*
 * Names the four states a driver can be in, offline through busy.
 */
package model

enum class DriverState { OFFLINE, ONLINE, BUSY_AVAILABLE_FOR_JOB, BUSY }
