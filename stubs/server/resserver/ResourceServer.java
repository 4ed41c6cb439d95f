// Stand-in for the resource API's server, which can't be had here: serves the tags the app names,
// their paged file lists and the files, placeholder images of one solid colour each. Started on
// 127.0.0.1 by Launch and the tests; StkResApi reaches it through the "stark.res.server" setting.
package resserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class ResourceServer {
    /** Tag id, name, group, number of files and their format. */
    private static final String[][] TAGS = {
            {"kLfILgRu6q3", "Popular", "wallpaper", "12", "png"},
            {"cXZ8Yr4WpoP", "Scenery", "wallpaper", "12", "png"},
            {"sVUOtFaTIUP", "Animated", "wallpaper", "6", "gif"},
            {"lBTiKuSBPou", "Latest", "wallpaper", "8", "png"},
            {"wbFp6AJREOh", "Nature", "wallpaper", "8", "png"},
            {"4dbqbhDsBS2", "Moving", "wallpaper", "6", "gif"},
            {"phBKtofDNb4", "Popular icons", "icon", "25", "png"},
            {"p6STOwYqaap", "Cute icons", "icon", "12", "png"},
            {"nBzdMeqm7XE", "Minimal icons", "icon", "12", "png"},
            {"hW5Vo9VOu6u", "Colorful icons", "icon", "12", "png"},
    };

    private final HttpServer server;

    private ResourceServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/tag/getTagList/", this::tagList);
        server.createContext("/api/tag/getTagResourceList/", this::resourceList);
        server.createContext("/file/", this::file);
        server.start();
    }

    public static ResourceServer start() throws IOException {
        return new ResourceServer();
    }

    /** Where the server answers, e.g. http://127.0.0.1:40123. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The colour of the placeholder at url (".../file/<tag>/<index>.<format>"). */
    public static int colorOf(String url) {
        return Color.HSBtoRGB((url.substring(url.indexOf("/file/")).hashCode() & 0xffff) / 65536f, 0.6f, 0.9f);
    }

    private static String[] tag(String id) {
        for (String[] tag : TAGS) {
            if (tag[0].equals(id)) {
                return tag;
            }
        }
        return null;
    }

    /** GET /api/tag/getTagList/<group>: [{"id", "name"}] of the group's tags. */
    private void tagList(HttpExchange exchange) throws IOException {
        String group = last(exchange);
        List<Map<String, String>> tags = new ArrayList<>();
        for (String[] tag : TAGS) {
            if (tag[2].equals(group)) {
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("id", tag[0]);
                bean.put("name", tag[1]);
                tags.add(bean);
            }
        }
        json(exchange, tags);
    }

    /** GET /api/tag/getTagResourceList/<tag>?page=P&size=N: [{"url"}] of that page's files. */
    private void resourceList(HttpExchange exchange) throws IOException {
        String[] tag = tag(last(exchange));
        if (tag == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, Integer> query = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], Integer.parseInt(kv[1]));
        }
        int size = query.getOrDefault("size", 20);
        int from = query.getOrDefault("page", 0) * size;
        List<Map<String, String>> files = new ArrayList<>();
        for (int i = from; i < Math.min(from + size, Integer.parseInt(tag[3])); i++) {
            files.add(Map.of("url", address() + "/file/" + tag[0] + "/" + i + "." + tag[4]));
        }
        json(exchange, files);
    }

    /** GET /file/<tag>/<index>.<format>: the placeholder image. */
    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher m = Pattern.compile("/file/([^/]+)/(\\d+)\\.(\\w+)").matcher(path);
        String[] tag = m.matches() ? tag(m.group(1)) : null;
        if (tag == null || Integer.parseInt(m.group(2)) >= Integer.parseInt(tag[3]) || !m.group(3).equals(tag[4])) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        boolean icon = tag[2].equals("icon");
        BufferedImage image = new BufferedImage(icon ? 48 : 90, icon ? 48 : 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(colorOf(path)));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, tag[4], out);
        send(exchange, 200, "image/" + tag[4], out.toByteArray());
    }

    private static String last(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static void json(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
