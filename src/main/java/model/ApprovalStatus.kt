package model

/** Where the driver's documents stand with the service: approved documents need approval to change. */
enum class ApprovalStatus {
    PENDING,
    APPROVED,
    REJECTED
}
