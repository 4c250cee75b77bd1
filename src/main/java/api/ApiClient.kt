package api

import config.SharedHolder

/** The backend API client: the shared config it reads (the application) and the serializer of its messages. */
class ApiClient(@JvmField val config: SharedHolder, @JvmField val serializer: ApiSerializer)
