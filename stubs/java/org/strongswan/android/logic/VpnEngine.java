// Stand-in for the native tunnel engines, strongSwan's IKEv2 and OpenVPN: they drive a device's
// network and are not rebuilt here. It takes a profile and establishes no tunnel: it reports
// connecting and then connected, and disconnected when stopped. Like the system's VPN, there is
// one, and the newest state listener hears it.
package org.strongswan.android.logic;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;

public final class VpnEngine {
    private static final VpnEngine INSTANCE = new VpnEngine();
    private StateListener listener;
    private Profile profile;

    private VpnEngine() {
    }

    public static VpnEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void setStateListener(StateListener listener) {
        this.listener = listener;
    }

    /** The profile of the running session, or null. */
    public synchronized Profile getProfile() {
        return profile;
    }

    public synchronized void start(Profile profile) {
        this.profile = profile;
        report(State.CONNECTING);
        report(State.CONNECTED);
    }

    public synchronized void stop() {
        profile = null;
        report(State.DISCONNECTED);
    }

    private void report(State state) {
        if (listener != null) {
            listener.stateChanged(state);
        }
    }

    public enum Type { IKEV2, OPENVPN_TCP, OPENVPN_UDP }

    public enum State { CONNECTING, CONNECTED, DISCONNECTED }

    public interface StateListener {
        void stateChanged(State state);
    }

    public static final class Profile {
        public final Type type;
        public final String gateway;
        public final List<X509Certificate> caCertificates;
        /** Packages whose traffic the tunnel carries; empty means every app. */
        public final Set<String> allowedApps;

        public Profile(Type type, String gateway, List<X509Certificate> caCertificates, Set<String> allowedApps) {
            this.type = type;
            this.gateway = gateway;
            this.caCertificates = caCertificates;
            this.allowedApps = allowedApps;
        }
    }
}
