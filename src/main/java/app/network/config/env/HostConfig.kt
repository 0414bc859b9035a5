package app.network.config.env

/**
 * Where the app's server lives. The base host is a setting: the system property "app.base.host"
 * (it must end with "/"); without it, the server on this machine at the port given by
 * "stub.server.port" (8089 unless set).
 */
object HostConfig {

    val baseHost: String
        get() = System.getProperty("app.base.host")
            ?: "http://127.0.0.1:" + System.getProperty("stub.server.port", "8089") + "/"

    /** The H5 pages are served from the same host, without the trailing "/". */
    val htmlBaseHost: String
        get() = baseHost.trimEnd('/')

    /** 0 for the configured host; 1 names the environment with fixed article pages. */
    val appEnv: Int
        get() = Integer.getInteger("app.env", 0)
}
