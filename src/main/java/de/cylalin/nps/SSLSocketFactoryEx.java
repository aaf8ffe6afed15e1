/*
 * Wraps the socket factory of a given SSLContext so that every socket it creates gets the
 * context's TLS protocols enabled. The constructor works out the protocol list once. Each
 * createSocket overload delegates to the wrapped factory and passes the result through
 * enableProtocols. Cipher suite queries go straight to the wrapped factory.
 */
package de.cylalin.nps;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Socket factory of an SSLContext whose sockets have every TLS version enabled that the platform
 * supports (older platforms enable only some by default).
 */
public class SSLSocketFactoryEx extends SSLSocketFactory
{
    /**
     * Factory of the SSLContext passed in; it creates the sockets and answers the cipher suite
     * queries.
     */
    private final SSLSocketFactory factory;
    private final String[] protocols;

    public SSLSocketFactoryEx(SSLContext sc)
    {
        factory = sc.getSocketFactory();

        // Keeps only names starting with "TLS", in the context's order, so {"SSLv3", "TLSv1",
        // "TLSv1.2"} becomes {"TLSv1", "TLSv1.2"}.
        List<String> tls = new ArrayList<String>();
        for (String p : sc.getSupportedSSLParameters().getProtocols())
        {
            if (p.startsWith("TLS"))
                tls.add(p);
        }
        protocols = tls.toArray(new String[tls.size()]);
    }

    @Override
    public String[] getDefaultCipherSuites()
    {
        return factory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites()
    {
        return factory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException
    {
        return enableProtocols(factory.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException
    {
        return enableProtocols(factory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException
    {
        return enableProtocols(factory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
    {
        return enableProtocols(factory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException
    {
        return enableProtocols(factory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
    {
        return enableProtocols(factory.createSocket(address, port, localAddress, localPort));
    }

    private Socket enableProtocols(Socket socket)
    {
        // A socket that is not an SSLSocket is returned unchanged. Otherwise its enabled set is
        // replaced by the computed list, not merged with it.
        if (socket instanceof SSLSocket)
            ((SSLSocket) socket).setEnabledProtocols(protocols);
        return socket;
    }
}
