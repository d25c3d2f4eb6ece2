/*
 * Stand-in for the Android device that hosts the app under Robolectric, for the start and the tests
 * alike: the OS that starts the services the app asks for, and its VPN device, which this machine lacks.
 */
package com.alrevex.mifa2.host

import android.app.Service
import android.net.VpnService
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

object Device {
    /** Runs each service the app has started since the last call, as the OS would: create, then onStartCommand. */
    fun runStartedServices() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            @Suppress("UNCHECKED_CAST")
            val service = Class.forName(intent.component!!.className) as Class<Service>
            Robolectric.buildService(service, intent).create().startCommand(0, 1)
        }
    }
}

/** The VPN device: takes the interface's settings and hands out a pipe as the interface. */
@Implements(VpnService.Builder::class)
class VpnDevice {
    @RealObject
    lateinit var builder: VpnService.Builder

    /**
     * Ignores its arguments; Android throws IllegalArgumentException on a bad address.
     */
    @Implementation
    fun addAddress(address: String, prefixLength: Int): VpnService.Builder = builder

    @Implementation
    fun addRoute(address: String, prefixLength: Int): VpnService.Builder = builder

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = builder

    /**
     * Never null, unlike Android when the app is not prepared; the descriptor is a pipe's read
     * end.
     */
    @Implementation
    fun establish(): ParcelFileDescriptor = ParcelFileDescriptor.createPipe().also { it[1].close() }[0]
}
