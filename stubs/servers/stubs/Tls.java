/*
 * Stands in for the TLS certificates of the servers that can't be had here. The key pair and its
 * self-signed certificate (for 127.0.0.1 and localhost) are made on this machine with the JDK's
 * keytool the first time they are needed, and kept in target/stub-tls/ (or in the folder that the
 * system property stubs.tls.dir names). The clients of the replacements trust every certificate.
 */
package stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Tls {

    public static final String PASSWORD = "stub-tls";

    private Tls() {
    }

    /**
     * Puts the key on the server, making it first when there is none yet.
     */
    public static void configure(HttpsServer server) throws Exception {
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
    }

    public static synchronized SSLContext serverContext() throws Exception {
        Path dir = Paths.get(System.getProperty("stubs.tls.dir", "target/stub-tls"));
        Path store = dir.resolve("stub-server.p12");
        if (!Files.exists(store)) {
            Files.createDirectories(dir);
            // Made under a name of its own and then moved, so a second process never reads half a file.
            Path part = dir.resolve("stub-server-" + ProcessHandle.current().pid() + ".p12");
            Files.deleteIfExists(part);
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-storetype", "PKCS12", "-keystore", part.toString(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + out);
            }
            Files.move(part, store, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            ks.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }
}
