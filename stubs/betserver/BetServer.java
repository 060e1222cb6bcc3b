/*
 * Stand-in for the betting server, which is not part of this project and is not rebuilt here.
 * It serves the bet endpoint over HTTPS on 127.0.0.1:443 and answers from the posted form fields
 * alone: {"success": true, "msg": ...} with the count and total of the bets, or
 * {"success": false, "msg": <what is wrong>}. Its key is the keystore that the test JVM trusts
 * (javax.net.ssl.trustStore), made by keytool at build time for betting.example.
 */
package betserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BetServer {
    /** The bet type that fits a panna, by the number of different digits in it. */
    private static final String[] TYPES = {"", "triple", "double", "single"};

    private final HttpsServer server;
    /** The form fields of the last bet received. */
    public volatile Map<String, String> lastBet;

    public BetServer(String path) throws Exception {
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        this.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        this.server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        this.server.createContext(path, this::answer);
        this.server.start();
    }

    public void stop() {
        this.server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int equals = field.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(field.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(field.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        this.lastBet = form;
        String wrong = null;
        String[] numbers = form.getOrDefault("number", "").split(",", -1);
        String[] amounts = form.getOrDefault("amount", "").split(",", -1);
        String[] types = form.getOrDefault("types", "").split(",", -1);
        long total = 0;
        if (numbers[0].isEmpty() || numbers.length != amounts.length || numbers.length != types.length) {
            wrong = "The numbers, amounts and types must be lists of the same length";
        } else {
            for (int i = 0; i < numbers.length && wrong == null; i++) {
                if (!amounts[i].matches("[0-9]{1,9}") || Integer.parseInt(amounts[i]) == 0) {
                    wrong = "The amount of bet " + (i + 1) + " is not a whole number above 0";
                } else if (!numbers[i].matches("[0-9]{3}") || !types[i].equals(TYPES[(int) numbers[i].chars().distinct().count()])) {
                    wrong = "The type of bet " + (i + 1) + " does not fit its panna";
                } else {
                    total += Integer.parseInt(amounts[i]);
                }
            }
        }
        String json = wrong == null
                ? "{\"success\": true, \"msg\": \"" + numbers.length + " bets placed, total " + total + " INR\"}"
                : "{\"success\": false, \"msg\": \"" + wrong + "\"}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
