package app.dispatch

/** The backend of bank-account linking sessions. */
interface SessionRepository {
    suspend fun synchronize(request: SessionRequest, sessionToken: String): Result<SessionSync>
}
