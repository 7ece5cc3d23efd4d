/*
 * Finds an address for this device by walking its network interfaces in the order the system lists
 * them.
 */
package com.pelredor.sharebike.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class IpUtil {
    /**
     * The device's first non-loopback IPv4 address, or 127.0.0.1 when it has none.
     */
    public static String getHostIP() {
        try {
            // getNetworkInterfaces can return null, and Collections.list then throws
            // NullPointerException. That exception is caught so the fallback address is used.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces to read
        }
        return "127.0.0.1";
    }
}
