// Stands in for the golf club's booking server: one JSON API URL (/api) on an in-memory store seeded from data.json, plus the ads' images (/images/<file>).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.*;
import javax.imageio.ImageIO;

public class BookingServer {
    static final long HOLD_MS = 15 * 60 * 1000L;
    private final HttpServer http;
    private final List<Map<String, Object>> members, courses, ads, bookings;
    private final Map<String, Object[]> holds = new HashMap<>(); // slot key -> {user, expiry millis}
    private final Map<String, String> tokens = new HashMap<>(); // token -> member id
    private int nextId;

    public static void main(String[] args) throws IOException {
        BookingServer s = start(Integer.getInteger("server.port", 8765));
        System.out.println("Booking server at " + s.url());
    }

    public static BookingServer start(int port) throws IOException {
        return new BookingServer(port, Path.of(System.getProperty("server.data", "stubs/java/server/data.json")));
    }

    @SuppressWarnings("unchecked")
    private BookingServer(int port, Path dataFile) throws IOException {
        Map<String, Object> d = (Map<String, Object>) Json.parse(Files.readString(dataFile).replaceFirst("^//[^\n]*", "") // the first line is a comment
                .replace("{today}", LocalDate.now().toString()));
        members = rows(d.get("Members"));
        courses = rows(d.get("Courses"));
        ads = rows(d.get("Ads"));
        bookings = rows(d.get("Bookings"));
        for (Map<String, Object> b : bookings) {
            nextId = Math.max(nextId, Integer.parseInt(str(b, "BookingID").replaceAll("\\D", "")));
            withCheckInDefaults(b);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api", this::api);
        http.createContext("/images/", this::image);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }
    public String url() { return host() + "/api"; }
    public void stop() { http.stop(0); }
    private String host() { return "http://127.0.0.1:" + port(); }

    // ---- HTTP ----
    @SuppressWarnings("unchecked")
    private void api(HttpExchange ex) throws IOException {
        Map<String, Object> reply;
        try {
            Map<String, Object> req = (Map<String, Object>) Json.parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Map<String, Object> in = req.get("Input") instanceof Map ? (Map<String, Object>) req.get("Input") : new HashMap<>();
            synchronized (this) { reply = dispatch(str(req, "Type"), in, ex.getRequestHeaders().getFirst("token")); }
        } catch (RuntimeException e) {
            reply = fail("Invalid request: " + e.getMessage());
        }
        send(ex, 200, "application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        for (Map<String, Object> ad : ads) {
            if (!str(ad, "ImageLink").endsWith(path)) continue;
            BufferedImage img = new BufferedImage(320, 150, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(str(ad, "Color").substring(1), 16);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
            return;
        }
        send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    // ---- operations ----
    private Map<String, Object> dispatch(String type, Map<String, Object> in, String token) {
        String account = str(in, "AccountID");
        switch (type) {
            case "GolfLogin": {
                Map<String, Object> m = member(str(in, "UserID"));
                if (m == null || !str(m, "Password").equals(str(in, "Password"))) return fail("Invalid user ID or password");
                if (!active(m)) return fail("Account is " + str(m, "Status"));
                String t = UUID.randomUUID().toString();
                tokens.put(t, str(m, "ID"));
                return ok(List.of(row("Token", t, "MemberID", m.get("ID"), "MemberName", m.get("Name"), "MemberStatus", m.get("Status"))));
            }
            case "GolfChangePassword": {
                Map<String, Object> m = member(account);
                if (m == null || !str(m, "Password").equals(str(in, "OldPassword"))) return fail("Current password is incorrect");
                m.put("Password", str(in, "NewPassword"));
                return ok(List.of());
            }
            case "GolfCheckMemberStatusWithoutGolfTest": {
                Map<String, Object> m = member(account);
                if (m == null) return fail("Member not found");
                return ok(List.of(active(m) ? row("MatchStatus", 1, "ID", m.get("ID"), "FullName", m.get("Name"))
                        : row("MatchStatus", 0, "AccountStatus", m.get("Status"))));
            }
            case "GetAdsList": {
                List<Object> r = new ArrayList<>();
                for (Map<String, Object> a : ads) r.add(row("AdsID", a.get("AdsID"), "AdsType", a.get("AdsType"),
                        "ImageLink", str(a, "ImageLink").replace("{host}", host()), "BrowseType", a.get("BrowseType"), "SiteLink", a.get("SiteLink")));
                return ok(r);
            }
            case "GolfGetCourse": {
                List<Object> r = new ArrayList<>();
                for (Map<String, Object> c : courses) r.add(row("CourseID", c.get("CourseID"), "Name", c.get("Name")));
                return ok(r);
            }
            case "GolfGetCourseDetail": {
                Map<String, Object> c = course(str(in, "CourseID"));
                if (c == null) return fail("Course not found");
                return ok(List.of(row("CourseID", c.get("CourseID"), "Name", c.get("Name"), "TeeBoxes", c.get("TeeBoxes"),
                        "Sessions", c.get("Sessions"), "Interval", c.get("Interval"), "PaxAllow", c.get("PaxAllow"), "Holes", c.get("Holes"))));
            }
            case "GolfGetTeeTime": {
                Map<String, Object> c = course(str(in, "CourseID"));
                if (c == null) return fail("Course not found");
                String date = date(in), user = in.containsKey("UserName") ? str(in, "UserName") : account.isEmpty() ? tokens.get(token) : account;
                List<Object> r = new ArrayList<>();
                for (String[] s : slots(c)) {
                    String key = key(c, date, s[1], s[2]);
                    if (booked(key, null) == null && !heldByOther(key, user))
                        r.add(row("CourseID", c.get("CourseID"), "TxnDate", date + "T00:00:00", "Session", s[0], "TeeBox", s[1],
                                "TeeTime", date + "T" + s[2] + ":00", "Name", c.get("Name"), "PaxAllow", c.get("PaxAllow")));
                }
                return ok(r);
            }
            case "GolfCheckTeeTimeStatus": {
                Map<String, Object> c = course(str(in, "CourseID"));
                if (c == null) return fail("Course not found");
                String user = str(in, "UserName"), key = key(c, date(in), str(in, "TeeBox"), time(in));
                if (num(in.get("Action")) == 1) {
                    Object[] h = holds.get(key);
                    if (h != null && user.equalsIgnoreCase((String) h[0])) holds.remove(key);
                    return ok(List.of());
                }
                if (num(in.get("Action")) != 0) return fail("Invalid Action");
                Map<String, Object> b = booked(key, null);
                if (b != null && !user.equalsIgnoreCase(str(b, "MemberNo"))) return fail("Tee time is no longer available");
                if (heldByOther(key, user)) return fail("Tee time is being held by another member");
                holds.put(key, new Object[] {user, System.currentTimeMillis() + HOLD_MS});
                return ok(List.of());
            }
            case "GolfValidateTeeHoles": {
                Map<String, Object> c = course(str(in, "CourseID"));
                if (c == null) return fail("Course not found");
                return ok(List.of(row("Holes", holesAllowed(c, str(in, "TeeBox")))));
            }
            case "GolfNewBooking2": {
                if (member(account) == null) return fail("Member not found");
                Map<String, Object> b = withCheckInDefaults(row("MemberNo", member(account).get("ID")));
                String err = fill(b, in, account);
                if (err != null) return fail(err);
                b.put("BookingID", String.format("B%04d", ++nextId));
                bookings.add(b);
                return ok(List.of());
            }
            case "GolfEditBooking": {
                Map<String, Object> b = booking(str(in, "BookingID"));
                if (b == null) return fail("Booking not found");
                if (!account.equalsIgnoreCase(str(b, "MemberNo"))) return fail("Booking does not belong to you");
                Map<String, Object> copy = new LinkedHashMap<>(b);
                String err = fill(copy, in, account);
                if (err != null) return fail(err);
                b.putAll(copy);
                return ok(List.of());
            }
            case "GolfCancelBooking": {
                Map<String, Object> b = booking(str(in, "BookingID"));
                if (b == null) return fail("Booking not found");
                if (!account.equalsIgnoreCase(str(b, "MemberNo"))) return fail("Booking does not belong to you");
                bookings.remove(b);
                return ok(List.of());
            }
            case "GolfGetBooking": {
                String today = LocalDate.now().toString(), id = str(in, "BookingID");
                List<Object> r = new ArrayList<>();
                for (Map<String, Object> b : sorted(false))
                    if (involves(b, account) && str(b, "Date").compareTo(today) >= 0 && (id.isEmpty() || id.equals(b.get("BookingID")))) r.add(bookingRow(b));
                return r.isEmpty() ? fail("No Booking") : ok(r);
            }
            case "GolfGetBookingDetail": {
                Map<String, Object> b = booking(str(in, "BookingID"));
                if (b == null) return fail("Booking not found");
                Map<String, Object> m = bookingRow(b);
                m.put("MemberNo", b.get("MemberNo"));
                m.put("BookingDate", m.get("TxnDate"));
                Map<String, Object> reply = ok(List.of(m));
                reply.put("ResultDetail", golfers(b));
                return reply;
            }
            case "GolfGetFlightGolfer": {
                List<Object> r = new ArrayList<>();
                Map<String, Object> b = booked(key(course(str(in, "CourseID")), date(in), str(in, "TeeBox"), time(in)), null);
                if (b != null) for (Map<String, Object> g : golfers(b)) r.add(row("Name", g.get("Name")));
                return ok(r);
            }
            case "GolfGetHistory": {
                String today = LocalDate.now().toString();
                List<Object> r = new ArrayList<>();
                for (Map<String, Object> b : sorted(true))
                    if (involves(b, account) && str(b, "Date").compareTo(today) < 0) {
                        Map<String, Object> m = bookingRow(b);
                        r.add(row("BookingID", m.get("BookingID"), "CourseName", m.get("CourseName"), "TxnDate", m.get("TxnDate"),
                                "TeeTime", m.get("TeeTime"), "TeeBox", m.get("TeeBox"), "Hole", m.get("Hole"), "Pax", m.get("Pax")));
                    }
                return ok(r);
            }
            default:
                return fail("Unknown Type");
        }
    }

    /** Checks a new or edited booking's Input and writes it into b; returns the refusal reason, or null. */
    private String fill(Map<String, Object> b, Map<String, Object> in, String account) {
        Map<String, Object> c = course(str(in, "CourseID"));
        if (c == null) return "Course not found";
        String date = date(in), teeBox = str(in, "TeeBox"), time = time(in), session = null;
        for (String[] s : slots(c)) if (s[1].equals(teeBox) && s[2].equals(time)) session = s[0];
        if (session == null) return "Tee time not found";
        if (date.compareTo(LocalDate.now().toString()) < 0) return "Booking date has passed";
        String key = key(c, date, teeBox, time);
        if (booked(key, b) != null) return "Tee time is no longer available";
        if (heldByOther(key, account)) return "Tee time is being held by another member";
        int holes = num(in.get("Holes")), pax = num(in.get("TotalGuest"));
        if (holes != 9 && holes != 18) return "Holes must be 9 or 18";
        if (holes > holesAllowed(c, teeBox)) return "This flight time can only allow 9 holes";
        List<Object> golfers = new ArrayList<>();
        for (int i = 2; i <= 4; i++) {
            String id = str(in, "Golfer" + i + "MemberID");
            if (id.isEmpty()) continue;
            if (member(id) == null) return "Member not found: " + id;
            golfers.add(member(id).get("ID"));
        }
        if (pax < 1 + golfers.size() || pax > num(c.get("PaxAllow"))) return "Number of golfers must be " + (1 + golfers.size()) + " to " + c.get("PaxAllow");
        b.putAll(row("CourseID", c.get("CourseID"), "Date", date, "Session", session, "TeeBox", teeBox, "TeeTime", time, "Hole", holes, "Pax", pax, "Golfers", golfers,
                "Caddies", List.of(str(in, "Golfer1Caddy"), str(in, "Golfer2Caddy"), str(in, "Golfer3Caddy"), str(in, "Golfer4Caddy"))));
        return null;
    }

    // ---- store helpers ----
    /** Every tee time of a course as {session, tee box, HH:mm}, in time then tee-box order. */
    private static List<String[]> slots(Map<String, Object> c) {
        List<String[]> r = new ArrayList<>();
        for (Map<String, Object> s : rows(c.get("Sessions")))
            for (LocalTime t = LocalTime.parse(str(s, "First")); !t.isAfter(LocalTime.parse(str(s, "Last"))); t = t.plusMinutes(num(c.get("Interval"))))
                for (Object box : (List<?>) c.get("TeeBoxes")) r.add(new String[] {str(s, "Session"), (String) box, t.toString()});
        return r;
    }

    private static String key(Map<String, Object> c, String date, String teeBox, String time) {
        return (c == null ? "" : str(c, "CourseID")) + "|" + date + "|" + teeBox + "|" + time;
    }

    private static String bkey(Map<String, Object> b) { return b.get("CourseID") + "|" + b.get("Date") + "|" + b.get("TeeBox") + "|" + b.get("TeeTime"); }

    /** The booking on a slot, other than the one given (compared by BookingID). */
    private Map<String, Object> booked(String key, Map<String, Object> except) {
        for (Map<String, Object> b : bookings)
            if (bkey(b).equals(key) && (except == null || !Objects.equals(b.get("BookingID"), except.get("BookingID")))) return b;
        return null;
    }

    private boolean heldByOther(String key, String user) {
        Object[] h = holds.get(key);
        if (h != null && (long) h[1] < System.currentTimeMillis()) { holds.remove(key); h = null; }
        return h != null && !((String) h[0]).equalsIgnoreCase(user == null ? "" : user);
    }

    private static int holesAllowed(Map<String, Object> c, String teeBox) {
        Object h = ((Map<?, ?>) c.get("Holes")).get(teeBox);
        return h == null ? 18 : num(h);
    }

    private Map<String, Object> member(String id) {
        for (Map<String, Object> m : members) if (str(m, "ID").equalsIgnoreCase(id)) return m;
        return null;
    }

    private static boolean active(Map<String, Object> m) { return "Active".equalsIgnoreCase(str(m, "Status")); }

    private Map<String, Object> course(String id) {
        for (Map<String, Object> c : courses) if (str(c, "CourseID").equals(id)) return c;
        return null;
    }

    private Map<String, Object> booking(String id) {
        for (Map<String, Object> b : bookings) if (str(b, "BookingID").equals(id)) return b;
        return null;
    }

    private static boolean involves(Map<String, Object> b, String account) {
        if (str(b, "MemberNo").equalsIgnoreCase(account)) return true;
        for (Object g : (List<?>) b.get("Golfers")) if (((String) g).equalsIgnoreCase(account)) return true;
        return false;
    }

    private List<Map<String, Object>> sorted(boolean newestFirst) {
        List<Map<String, Object>> r = new ArrayList<>(bookings);
        Comparator<Map<String, Object>> byDate = Comparator.comparing(b -> str(b, "Date") + " " + str(b, "TeeTime"));
        r.sort(newestFirst ? byDate.reversed() : byDate);
        return r;
    }

    private Map<String, Object> bookingRow(Map<String, Object> b) {
        String date = str(b, "Date");
        return row("BookingID", b.get("BookingID"), "CourseID", b.get("CourseID"), "CourseName", course(str(b, "CourseID")).get("Name"),
                "TxnDate", date + "T00:00:00", "TeeTime", date + "T" + b.get("TeeTime") + ":00", "TeeBox", b.get("TeeBox"), "Session", b.get("Session"),
                "Hole", b.get("Hole"), "Pax", b.get("Pax"), "Status", b.get("Status"), "Passcode", b.get("Passcode"), "ChitID", b.get("ChitID"), "IsCrossOver", b.get("IsCrossOver"));
    }

    /** The club's check-in state of a booking; one not yet checked in is "Registered", with no passcode, chit or cross-over. */
    private static Map<String, Object> withCheckInDefaults(Map<String, Object> b) {
        b.putIfAbsent("Status", "Registered");
        b.putIfAbsent("Passcode", "");
        b.putIfAbsent("ChitID", "");
        b.putIfAbsent("IsCrossOver", false);
        b.putIfAbsent("Caddies", List.of());
        return b;
    }

    /** Golfer rows of a booking: the booker, the member golfers, then one "Guest" row per guest; each with its caddy. */
    private List<Map<String, Object>> golfers(Map<String, Object> b) {
        List<Map<String, Object>> r = new ArrayList<>();
        List<Object> ids = new ArrayList<>();
        ids.add(b.get("MemberNo"));
        ids.addAll((List<?>) b.get("Golfers"));
        for (Object id : ids) r.add(row("MemberNo", id, "Name", member((String) id) == null ? id : member((String) id).get("Name")));
        while (r.size() < num(b.get("Pax"))) r.add(row("MemberNo", "", "Name", "Guest"));
        List<?> caddies = (List<?>) b.get("Caddies");
        for (int i = 0; i < r.size(); i++) r.get(i).put("Caddy", i < caddies.size() ? caddies.get(i) : "");
        return r;
    }

    // ---- small utilities ----
    private static Map<String, Object> ok(List<?> result) { return row("Status", true, "Reason", "", "Result", result); }
    private static Map<String, Object> fail(String reason) { return row("Status", false, "Reason", reason, "Result", List.of()); }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Object o) {
        List<Map<String, Object>> r = new ArrayList<>();
        if (o != null) for (Object x : (List<Object>) o) r.add((Map<String, Object>) x);
        return r;
    }

    private static String str(Map<String, Object> m, String k) { Object v = m.get(k); return v == null ? "" : String.valueOf(v); }
    private static int num(Object o) { return o instanceof Number ? ((Number) o).intValue() : o == null ? -1 : Integer.parseInt(o.toString().trim()); }
    /** Input TxnDate (yyyy/MM/dd, or yyyy-MM-dd) as yyyy-MM-dd. */
    private static String date(Map<String, Object> in) { String s = str(in, "TxnDate").replace('/', '-'); return s.length() > 10 ? s.substring(0, 10) : s; }
    /** Input TeeTime as HH:mm. */
    private static String time(Map<String, Object> in) { String s = str(in, "TeeTime"); return s.length() > 5 ? s.substring(0, 5) : s; }

    /** Just enough JSON: objects as LinkedHashMap, arrays as ArrayList, integers as Integer (Long if large), other numbers as Double. */
    static final class Json {
        private final String s;
        private int i;
        private Json(String s) { this.s = s; }

        static Object parse(String text) {
            Json p = new Json(text);
            Object v = p.value();
            if (p.skip() < text.length()) throw new IllegalArgumentException("trailing text at " + p.i);
            return v;
        }

        private int skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; return i; }

        private Object value() {
            if (skip() >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (skip() < s.length() && s.charAt(i) == '}') { i++; return m; }
                do { skip(); String k = string(); expect(':'); m.put(k, value()); } while (next(',', '}'));
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (skip() < s.length() && s.charAt(i) == ']') { i++; return l; }
                do l.add(value()); while (next(',', ']'));
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[] {"true", "false", "null"})
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            if (n.isEmpty()) throw new IllegalArgumentException("bad JSON at " + st);
            if (n.matches("-?\\d+")) { long l = Long.parseLong(n); return l == (int) l ? (Object) (int) l : (Object) l; }
            return Double.parseDouble(n);
        }

        private boolean next(char more, char end) {
            skip();
            char c = i < s.length() ? s.charAt(i++) : 0;
            if (c == more) return true;
            if (c == end) return false;
            throw new IllegalArgumentException("expected '" + more + "' or '" + end + "' at " + (i - 1));
        }

        private void expect(char c) { if (skip() >= s.length() || s.charAt(i++) != c) throw new IllegalArgumentException("expected '" + c + "'"); }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                c = s.charAt(i++);
                switch (c) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(c);
                }
            }
            return b.toString();
        }

        static String write(Object v) { StringBuilder b = new StringBuilder(); write(b, v); return b.toString(); }

        private static void write(StringBuilder b, Object v) {
            if (v == null || v instanceof Number || v instanceof Boolean) { b.append(v); return; }
            if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) { b.append(sep); write(b, String.valueOf(e.getKey())); b.append(':'); write(b, e.getValue()); sep = ","; }
                b.append('}');
                return;
            }
            if (v instanceof List) {
                b.append('[');
                String sep = "";
                for (Object o : (List<?>) v) { b.append(sep); write(b, o); sep = ","; }
                b.append(']');
                return;
            }
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
