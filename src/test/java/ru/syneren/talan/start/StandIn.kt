package ru.syneren.talan.start

/**
 * The backend stand-in for the job tests: one loopback port for the whole run, the app pointed at it
 * (talan.api.basePath), fresh seed data on each restart.
 */
object StandIn {
    private var port = 0

    fun restart(): String {
        val base = backend.Backend.start(port)
        port = base.substringAfterLast(':').toInt()
        System.setProperty("talan.api.basePath", base)
        // The places search (YandexInfrastructureSource) is answered by the stand-in too.
        System.setProperty("talan.places.basePath", base)
        return base
    }

    fun stop() = backend.Backend.stop()

    /** A date of the seed (epoch seconds, written as of its asOf 1797379200) as the stand-in serves it, moved on with the clock. */
    fun seeded(seconds: Long) = java.util.Date((seconds - 1797379200 + backend.Backend.stored("loadedAt").toLong()) * 1000)
}
