package ru.syneren.talan.data

import android.net.TrafficStats
import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

/**
 * Hands out the platform's plain sockets, each tagged for network traffic accounting, so that
 * OkHttp's connections are counted under this app's tag instead of showing up as untagged
 * sockets (which StrictMode reports).
 */
class AutoTagSocketFactory(
    private val delegate: SocketFactory = getDefault()
) : SocketFactory() {

    override fun createSocket(): Socket =
        tag(delegate.createSocket())

    override fun createSocket(host: String?, port: Int): Socket =
        tag(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        tag(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket =
        tag(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        tag(delegate.createSocket(address, port, localAddress, localPort))

    private fun tag(socket: Socket): Socket {
        TrafficStats.setThreadStatsTag(TAG)
        TrafficStats.tagSocket(socket)
        return socket
    }

    companion object {
        private const val TAG = 0xF00D
    }
}
