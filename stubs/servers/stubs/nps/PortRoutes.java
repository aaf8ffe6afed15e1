/*
 * Stands in for the network between the app and its servers: the XML-RPC clients fix their ports
 * (NPS 49111, classic FSM 52004), so connections to a routed "host:port" go, as through an HTTP
 * proxy, to the port on 127.0.0.1 where the stand-in really listens. Other connections go direct.
 */
package stubs.nps;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PortRoutes extends ProxySelector {

    private final Map<String, Integer> mRoutes = new ConcurrentHashMap<>();
    private final ProxySelector mOldSelector = ProxySelector.getDefault();

    /** Becomes the JVM's proxy selector until {@link #uninstall()}. */
    public static PortRoutes install() {
        PortRoutes routes = new PortRoutes();
        ProxySelector.setDefault(routes);
        return routes;
    }

    /** Leads connections to hostPort ("host:port") to the given port on 127.0.0.1. */
    public PortRoutes put(String hostPort, int port) {
        mRoutes.put(hostPort, port);
        return this;
    }

    public void uninstall() {
        ProxySelector.setDefault(mOldSelector);
    }

    @Override
    public List<Proxy> select(URI uri) {
        Integer port = mRoutes.get(uri.getHost() + ":" + uri.getPort());
        return Collections.singletonList(port == null ? Proxy.NO_PROXY
                : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException e) {
    }
}
